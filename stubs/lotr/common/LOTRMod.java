// Stand-in for the LOTR mod (host).
package lotr.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import lotr.common.entity.npc.LOTREntityDwarfMerchant;
import lotr.common.entity.npc.LOTREntityNPC;
import lotr.common.entity.npc.LOTREntityScrapTrader;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

@Mod(modid = "lotr")
public class LOTRMod {
	public static Block orcBomb, rhunFireJar, termiteMound, mudGrass, mud;
	public static Item commandSword;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		orcBomb = block("orcBomb", Material.field_151590_u);
		rhunFireJar = block("rhunFireJar", Material.field_151590_u);
		termiteMound = block("termiteMound", Material.field_151578_c);
		mudGrass = block("mudGrass", Material.field_151578_c);
		mud = block("mud", Material.field_151578_c);
		GameRegistry.registerItem(commandSword = new Item().func_77655_b("lotr:commandSword"), "item.commandSword");
		EntityList.func_75618_a(LOTREntityScrapTrader.class, "lotr.ScrapTrader", 1000);
		EntityList.func_75618_a(LOTREntityDwarfMerchant.class, "lotr.DwarfMerchant", 1001);
	}

	private static Block block(String name, Material material) {
		Block block = new Block(material).func_149663_c("lotr:" + name);
		GameRegistry.registerBlock(block, ItemBlock.class, name);
		return block;
	}

	/** NPCs do not attack each other in this stand-in, which has no factions. */
	public static boolean canNPCAttackEntity(EntityCreature attacker, EntityLivingBase target, boolean friendlyFire) {
		return !(target instanceof LOTREntityNPC);
	}
}
