/*
 * Server command that adds, removes or lists travelling trader entity classes for one biome,
 * storing them through LOTREventControl. Tab completion offers the three actions, then the biome
 * aliases from LOTREventControl.strBiomes, then the registered entity names whose class extends
 * LOTRTravellingTrader. On a run, the biome is resolved first and an optional third argument is
 * checked against the entity registry before the action is chosen. Add and remove mark the shared
 * control data dirty and send a colored result through func_152373_a, while list only chats back
 * to the sender.
 */
package bribemex.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lotr.common.entity.npc.LOTRTravellingTrader;
import lotr.common.world.biome.LOTRBiome;

import bribemex.features.LOTREventControl;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

public class CommandTravelingTrader extends CommandBase {

	@Override
	public String func_71517_b() {
		return "travellingtrader";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/travellingtrader <add/remove/list> <biome> <name>";
	}

	@Override
	public int func_82362_a() {//permission level
		return 2;
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {//Checks a set of objects in the array to the index of an argument in the command.
		return false;
	}
	
	/**
	 * Prefixes every space-separated word with the color code and rejoins the words with single
	 * spaces, so each word carries the color on its own. For GREEN and "a b" the result is
	 * GREEN+"a"+" "+GREEN+"b", with no trailing space because the separator is skipped after the
	 * last word. Runs of spaces give empty pieces that still receive a code.
	 */
	public static String lineBreakAble(EnumChatFormatting color, String in) {
    	String[] arr = in.split(" ");
    	StringBuilder builder = new StringBuilder();
    	for(int i = 0; i < arr.length; i++) {
    		builder.append(color+arr[i]);
    		if(i < arr.length -1) builder.append(' ');
    	}
    	return builder.toString();
    }
	
    public static void chat(ICommandSender sender, String msg) {
    	sender.func_145747_a(new ChatComponentText(msg));
    }

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		// The suggestions depend only on how many arguments are typed so far; beyond three nothing
		// is offered.
		if (args.length == 1) {
			return func_71530_a(args, new String[] {"add","list","remove"});
		}
        else if (args.length == 2) {
            return func_71530_a(args, LOTREventControl.strBiomes);
        }
		else if (args.length == 3) {
			List<String> traders = new ArrayList<String>();
			// Scans the registry map keyed by entity class and keeps the name of every class that
			// is LOTRTravellingTrader or a subclass of it.
			Set<Class> set = EntityList.field_75626_c.keySet();
			for(Class clazz : set) {
				if(LOTRTravellingTrader.class.isAssignableFrom(clazz)) traders.add((String) EntityList.field_75626_c.get(clazz));
			}
            return func_71530_a(args, traders.toArray(new String[0]));
		}
		return null;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		// Fewer than two arguments, an unknown biome, an unknown action or a missing trader name
		// for add or remove all end in a WrongUsageException.
		if (args.length >= 2) {
			String option = args[0].toLowerCase();
			LOTRBiome biome = LOTREventControl.getBiomeWithAlias(args[1]);
            if (biome != null)
            {
				Class trader = null;
            	// The trader name is optional here so that list works with two arguments. When it
            	// is given, it is looked up in the name-keyed registry map and must name a
            	// LOTRTravellingTrader class, even for list.
            	if(args.length >= 3) {
					String name = args[2];
					trader = (Class) EntityList.field_75625_b.get(name);
					if (trader == null || !LOTRTravellingTrader.class.isAssignableFrom(trader)) throw new WrongUsageException("commands.bribemex.invalidtrader", name);
            	}
            	if(option.equalsIgnoreCase("add")) {
                    if (args.length < 3) throw new WrongUsageException(this.func_71518_a(sender));
                    boolean success = LOTREventControl.addTrader(biome, trader, true);
                    String translate = success ? "commands.bribemex.travellingtrader.add" : "commands.bribemex.travellingtrader.addfail";
                    // Called whether or not the add succeeded.
                    LOTREventControl.markDirty();
                    // Green on success and red on failure; the translation receives the typed name
                    // and the biome's field_76791_y.
                    func_152373_a(sender, this, lineBreakAble(success ? EnumChatFormatting.GREEN : EnumChatFormatting.RED, StatCollector.func_74837_a(translate, args[2], biome.field_76791_y)));
                }
                else if (option.equalsIgnoreCase("remove"))
                {
                    if (args.length < 3) throw new WrongUsageException(this.func_71518_a(sender));
                    boolean success = LOTREventControl.removeTrader(biome, trader, true);
                    String translate = success ? "commands.bribemex.travellingtrader.remove" : "commands.bribemex.travellingtrader.removefail";
                    LOTREventControl.markDirty();
                    func_152373_a(sender, this, lineBreakAble(success ? EnumChatFormatting.GRAY : EnumChatFormatting.RED, StatCollector.func_74837_a(translate, args[2], biome.field_76791_y)));
                }
                else if (option.equalsIgnoreCase("list"))
                {
                    chat(sender, EnumChatFormatting.BOLD+""+EnumChatFormatting.GOLD + StatCollector.func_74837_a("commands.bribemex.travellingtrader.list", biome.field_76791_y));
                    // Reads the trader classes stored for this biome in LOTREventControl.table and
                    // prints each one under its registry name.
                    List<Class> traders = LOTREventControl.table.get(biome).traders;
                    for (Class clazz : traders)
                    {
            			String name = (String)EntityList.field_75626_c.get(clazz);
            			chat(sender, " "+EnumChatFormatting.YELLOW + name);
                    }
                }
                else throw new WrongUsageException(this.func_71518_a(sender));
            }
            else throw new WrongUsageException("commands.bribemex.invalidbiome", args[1]);
		}
		else throw new WrongUsageException(this.func_71518_a(sender));
	}
}
