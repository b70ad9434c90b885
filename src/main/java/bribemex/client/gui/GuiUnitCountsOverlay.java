/*
 * Counts the local player's hired NPCs and draws that count as a HUD element, with an optional
 * item icon and a translucent background box. loadConfig reads colours, icon, position and scale
 * from the shared configuration into static fields. tick rebuilds the count and its text and,
 * under auto-adjust, can widen the horizontal buffer. render reads all of this state to place and
 * draw the element. render reads the background colour array without a null check, so loadConfig
 * must run before the first render.
 */
package bribemex.client.gui;

import java.util.List;
import java.util.UUID;

import lotr.client.gui.LOTRGuiHireBase;
import lotr.common.entity.npc.LOTREntityNPC;

import bribemex.BribeMexAPI;
import bribemex.BribeMexConfig;
import bribemex.client.LOTRGuiElements;
import bribemex.client.healthbar.HealthBarConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import org.lwjgl.opengl.GL11;

public class GuiUnitCountsOverlay {
	
	/**
	 * Count from the last tick; render draws nothing while it is zero. It is assigned after
	 * hiredsStr, so a positive count always has matching text.
	 */
	private static int hireds;
	
	private static String hiredsStr;
	
	public static int unitcountsX = 140;
	/**
	 * Holds X as it stood after loadConfig, so setupXTranslation can recompute X from this base
	 * each tick instead of only ever growing it.
	 */
	private static int unitcountsXTemp = unitcountsX;
	public static int unitcountsY = 0;
	public static boolean unitcountsRight = true;
	public static boolean unitcountsBottom = false;
	public static boolean unitcountsCenterVertical = false;
	public static boolean unitcountsCenterHorizontal = false;
	public static float unitcountsScale = 1.0F;
	public static float unitcountsScaleInv = 1.0F;
	/**
	 * Minimum edge distances, already multiplied by the scale, used to clamp the position when
	 * auto-adjust is on.
	 */
	private static int unitcountsBufferX, unitcountsBufferY;

	public static boolean unitcountsEnabled = true;
	public static int[] unitcountsColor;
	public static int unitcountsColorI;
	public static int[] unitcountsColorBackground;
	
	public static Item unitcountsIcon;
	public static int unitcountsIcon_meta;


	/**
	 * With auto-adjust the offset is capped so the buffer still fits, e.g. width 320, buffer 27
	 * and X 400 give 293. A centred axis first halves the width.
	 */
	public static int getUnitcountsX(int width) {
		if (unitcountsCenterHorizontal) width /= 2;
		return LOTRGuiElements.getPosition(LOTRGuiElements.autoAdjust ? Math.min(unitcountsX, width - unitcountsBufferX) : unitcountsX, width, unitcountsRight, unitcountsCenterHorizontal);
	}
	public static int getUnitcountsY(int height) {
		if (unitcountsCenterVertical) height /= 2;
		return LOTRGuiElements.getPosition(LOTRGuiElements.autoAdjust ? Math.min(unitcountsY, height - unitcountsBufferY) : unitcountsY, height, unitcountsBottom, unitcountsCenterVertical);
	}

	
	/**
	 * Packs the rgba array into an ARGB int, e.g. {255, 0, 0, 128} becomes 0x80FF0000.
	 */
	public static int transformToInt(int[] rgba) {
		return (rgba[3]<<24) | (rgba[0]<<16) | (rgba[1]<<8) | rgba[2];
	}
	
	public static void loadConfig() {
		Configuration config = BribeMexConfig.config;
		String CATEGORY_HUDELEMENTS = BribeMexConfig.CATEGORY_HUDELEMENTS;
		
		unitcountsEnabled = config.get(CATEGORY_HUDELEMENTS, "Enable Unitcounts Overlay", unitcountsEnabled).getBoolean();
		String colordesc = "rgba (8 digit hex), Example: #ED731CEE";

		unitcountsColor = BribeMexAPI.parseHexColor(config.get(CATEGORY_HUDELEMENTS, "Unitcounts Color", "#6FFC03FF", colordesc, HealthBarConfig.hexcolorPattern).getString(), unitcountsColor, 128);
		unitcountsColorI = transformToInt(unitcountsColor);
		unitcountsColorBackground = BribeMexAPI.parseHexColor(config.get(CATEGORY_HUDELEMENTS, "Unitcounts Background Color", "#00000040", colordesc, HealthBarConfig.hexcolorPattern).getString(), unitcountsColorBackground, 128);
		
		String iconDesc = "Format: modid:item:meta";
		Property property = config.get(CATEGORY_HUDELEMENTS, "Unitcounts Icon", "lotr:item.commandSword:0", iconDesc);
		// Keeps the raw text from before parsing and sets it back afterwards, so the stored entry
		// holds that text whatever parseIcon does to the property.
		String prev = property.wasRead() ? property.getString() : property.getDefault();
		Object[] parsed = HealthBarConfig.parseIcon(property, null, 0);
		property.set(prev);
		// A null item means render draws no icon and places the text at x with no icon gap.
		unitcountsIcon = (Item)parsed[0];
		unitcountsIcon_meta = (Integer)parsed[1];
		
		unitcountsX = config.get(CATEGORY_HUDELEMENTS, "Unitcounts X", unitcountsX, "position from Left (or Right if \"Unitcounts Right\" is enabled)").getInt();
		unitcountsY = config.get(CATEGORY_HUDELEMENTS, "Unitcounts Y", unitcountsY, "position from Top (Or Bottom if \"Unitcounts Bottom\" is enabled)").getInt();
		unitcountsRight = config.get(CATEGORY_HUDELEMENTS, "Unitcounts Right", unitcountsRight, "flip to the right side").getBoolean();
		unitcountsBottom = config.get(CATEGORY_HUDELEMENTS, "Unitcounts Bottom", unitcountsBottom, "flip to the bottom").getBoolean();
		unitcountsCenterVertical = config.get(CATEGORY_HUDELEMENTS, "Unitcounts Center Vertical", unitcountsCenterVertical).getBoolean();
		unitcountsCenterHorizontal = config.get(CATEGORY_HUDELEMENTS, "Unitcounts Center Horizontal", unitcountsCenterHorizontal).getBoolean();
		// The config entry limits the scale to 0.5–5.0. The inverse is cached so render can map
		// positions into scaled space.
		unitcountsScale = (float)config.get(CATEGORY_HUDELEMENTS, "Unitcounts Scale", unitcountsScale, null, 0.5, 5.0).getDouble();
		unitcountsScaleInv = 1.0F / unitcountsScale;
		
		if (LOTRGuiElements.autoAdjust) {
			int padding = 2, vpadding = 4, height = 7;
			// Auto-adjust narrows the scale further, to 0.75–2.
			unitcountsScale = MathHelper.func_76131_a(unitcountsScale, 0.75F, 2F);
			unitcountsScaleInv = 1.0F / unitcountsScale;
			// Only a bottom-anchored box needs room for its text height below y. At scale 1.5,
			// bottom gives (7 + 4) * 1.5 = 16, and top gives 4 * 1.5 = 6.
			if (!unitcountsBottom) height = 0;
			unitcountsBufferX = (int)(padding * unitcountsScale);
			unitcountsBufferY = (int)((height + vpadding) * unitcountsScale);
			unitcountsX = Math.max(unitcountsX, unitcountsBufferX);
			unitcountsY = Math.max(unitcountsY, unitcountsBufferY);
			
			// A centred axis drops its configured offset.
			if (unitcountsCenterVertical) unitcountsY = 0;
			if (unitcountsCenterHorizontal) unitcountsX = 0;
			unitcountsXTemp = unitcountsX;
		}
	}
	
	@SuppressWarnings("unchecked")
	public static void tick() {
		int total = 0;
		WorldClient world = Minecraft.func_71410_x().field_71441_e;
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		
		if (world != null && player != null) {
			UUID uuid = player.func_110124_au();
			
			// Scans every loaded entity and counts the NPCs whose hiring UUID equals the local
			// player's UUID. uuid is the receiver of equals, so an NPC with no hirer is simply not
			// counted.
			List<Entity> entities = world.field_72996_f;
			
			for (Entity entity : entities) {
				if (entity instanceof LOTREntityNPC) {
					LOTREntityNPC npc = (LOTREntityNPC)entity;
					if (uuid.equals(npc.hiredNPCInfo.getHiringPlayerUUID())) {
						total++;
					}
				}
			}
			hiredsStr = String.valueOf(total);
			// Only a right-anchored, uncentred element resizes its buffer to the current text
			// width.
			if (LOTRGuiElements.autoAdjust && !unitcountsCenterHorizontal && unitcountsRight)
				setupXTranslation(Minecraft.func_71410_x().field_71466_p.func_78256_a(hiredsStr));
		}
		
		// With no world or no player, the total stays 0, which hides the overlay.
		hireds = total;
	}
	
	/**
	 * Buffer is (icon 13 + text + padding 2) * scale. For example, text 12 pixels wide at scale 1
	 * gives 27, and X becomes max(saved X, 27).
	 */
	public static void setupXTranslation(int textwidth) {
		int padding = 2;
		boolean hasIcon = unitcountsIcon != null;
		int iconBuffer = hasIcon ? 11 + padding : 0;
		int textlen = iconBuffer + textwidth;
		unitcountsBufferX = (int)((textlen + padding) * unitcountsScale);
		unitcountsX = Math.max(unitcountsXTemp, unitcountsBufferX);
	}
	
	public static void render(ScaledResolution resolution) {
		Minecraft mc = Minecraft.func_71410_x();
		
		// Besides a positive count, render also requires either no open screen or a hire screen.
		if (hireds > 0 && Minecraft.func_71382_s()) {
			if (!mc.field_71474_y.field_74330_P) {
				if (mc.field_71462_r == null || mc.field_71462_r instanceof LOTRGuiHireBase) {
					boolean hasIcon = unitcountsIcon != null;
					// A background alpha of zero skips the quad entirely.
					boolean hasBackground = unitcountsColorBackground[3] > 0;
					boolean hasScale = unitcountsScale != 1F;
					int x = getUnitcountsX(resolution.func_78326_a());
					int y = getUnitcountsY(resolution.func_78328_b());
					
					if (hasScale) {
						GL11.glPushMatrix();
						GL11.glScalef(unitcountsScale, unitcountsScale, 1F);
						// Divides the screen-space position by the scale so that drawing under
						// glScalef lands on the same spot. For example, x = 300 at scale 2 becomes
						// 150, with truncation to int.
						x *= unitcountsScaleInv;
						y *= unitcountsScaleInv;
					}

					int iconBuffer = hasIcon ? 11 + 2 : 0;
					
					Tessellator tessellator = Tessellator.field_78398_a;
					
					if (hasBackground) {
						// The box covers the icon and text, widened by 2 pixels on each side and
						// by 4 above and below a 7-pixel text height.
						int padding = 2, vpadding = 4, height = 7;
						int textlen = iconBuffer + mc.field_71466_p.func_78256_a(hiredsStr);
						// Texturing is off for the flat coloured quad and turned back on before
						// the icon and text are drawn.
						GL11.glDisable(GL11.GL_TEXTURE_2D);
						tessellator.func_78382_b();
						int[] rgba = unitcountsColorBackground;
						tessellator.func_78370_a(rgba[0], rgba[1], rgba[2], rgba[3]);
						tessellator.func_78377_a(x - padding, y - vpadding, 0.0D);
						tessellator.func_78377_a(x - padding, y + height + vpadding, 0.0D);
						tessellator.func_78377_a(x + textlen + padding, y + height + vpadding, 0.0D);
						tessellator.func_78377_a(x + textlen + padding, y - vpadding, 0.0D);
						tessellator.func_78381_a();
						GL11.glEnable(GL11.GL_TEXTURE_2D);
					}
					
					if (hasIcon) {
						mc.func_110434_K().func_110577_a(TextureMap.field_110576_c);
						IIcon icon = unitcountsIcon.func_77617_a(unitcountsIcon_meta);
						if (icon != null) {
							tessellator.func_78382_b();
							tessellator.func_78378_d(16777215);
							// The icon is an 11-pixel square raised 2 pixels above y. Together
							// with iconBuffer 13, this leaves a 2-pixel gap before the text.
							int size = 11, offset = 2;
							tessellator.func_78374_a(x+0, y+size-offset, 0.0D, icon.func_94209_e(), icon.func_94210_h());
							tessellator.func_78374_a(x+size, y+size-offset, 0.0D, icon.func_94212_f(), icon.func_94210_h());
							tessellator.func_78374_a(x+size, y+0-offset, 0.0D, icon.func_94212_f(), icon.func_94206_g());
							tessellator.func_78374_a(x+0, y+0-offset, 0.0D, icon.func_94209_e(), icon.func_94206_g());
							tessellator.func_78381_a();
						}
					}
					
					mc.field_71466_p.func_78261_a(hiredsStr, x + iconBuffer, y, unitcountsColorI);
				
					// The matrix is popped only when it was pushed, which keeps the GL matrix
					// stack balanced.
					if (hasScale) GL11.glPopMatrix();
				}
			}
		}
	}
}
