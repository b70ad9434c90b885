package bribemex.features;

import cpw.mods.fml.common.FMLLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lotr.common.LOTRDimension;
import lotr.common.world.biome.LOTRBiome;

import net.minecraft.entity.EntityList;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.DimensionManager;

/**
 * Edits the travelling traders of LOTR's biomes. Changed biomes are saved beside the world and put
 * back when it starts again.
 */
public class LOTREventControl {
	public static class Entry {
		/** The biome's own list, which LOTR's trader spawner reads. */
		public final List<Class> traders;
		/** Set once the list is edited, so that it is saved. */
		public boolean changed;

		Entry(List<Class> traders) {
			this.traders = traders;
		}
	}

	public static final String name = "LOTREventControl.dat";
	public static final Map<LOTRBiome, Entry> table = new LinkedHashMap<LOTRBiome, Entry>();
	/** Every biome's name without spaces, as the command takes it. */
	public static final String[] strBiomes;
	private static boolean dirty;

	static {
		List<String> names = new ArrayList<String>();
		for (LOTRDimension dim : LOTRDimension.values()) {
			for (LOTRBiome biome : dim.biomeList) {
				if (biome != null && !table.containsKey(biome)) {
					table.put(biome, new Entry(biome.travellingTraders));
					names.add(alias(biome));
				}
			}
		}
		strBiomes = names.toArray(new String[0]);
	}

	private static String alias(LOTRBiome biome) {
		return biome.field_76791_y.replace(" ", "");
	}

	public static LOTRBiome getBiomeWithAlias(String alias) {
		for (LOTRBiome biome : table.keySet()) if (alias(biome).equalsIgnoreCase(alias)) return biome;
		return null;
	}

	/** False when the biome already has the trader. */
	public static boolean addTrader(LOTRBiome biome, Class trader, boolean markChanged) {
		Entry entry = table.get(biome);
		if (entry.traders.contains(trader)) return false;
		entry.traders.add(trader);
		entry.changed |= markChanged;
		return true;
	}

	/** False when the biome does not have the trader. */
	public static boolean removeTrader(LOTRBiome biome, Class trader, boolean markChanged) {
		Entry entry = table.get(biome);
		if (!entry.traders.remove(trader)) return false;
		entry.changed |= markChanged;
		return true;
	}

	public static void markDirty() {
		dirty = true;
	}

	private static File getFile() {
		return new File(DimensionManager.getCurrentSaveRootDirectory(), name);
	}

	/** Writes each changed biome's traders, by entity name, when anything was marked dirty. */
	public static void save() {
		if (!dirty) return;
		dirty = false;
		NBTTagCompound nbt = new NBTTagCompound();
		for (Map.Entry<LOTRBiome, Entry> e : table.entrySet()) {
			if (!e.getValue().changed) continue;
			StringBuilder traders = new StringBuilder();
			for (Class trader : e.getValue().traders) traders.append(traders.length() > 0 ? "," : "").append(EntityList.field_75626_c.get(trader));
			nbt.func_74778_a(alias(e.getKey()), traders.toString());
		}
		try {
			CompressedStreamTools.func_74799_a(nbt, new FileOutputStream(getFile()));
		} catch (IOException e) {
			FMLLog.severe("Error saving " + name);
			e.printStackTrace();
		}
	}

	/** Puts the saved traders back into their biomes' lists. */
	public static void load() {
		File f = getFile();
		if (!f.exists()) return;
		NBTTagCompound nbt;
		try {
			nbt = CompressedStreamTools.func_74796_a(new FileInputStream(f));
		} catch (IOException e) {
			FMLLog.severe("Error loading " + name);
			e.printStackTrace();
			return;
		}
		for (String key : nbt.func_150296_c()) {
			LOTRBiome biome = getBiomeWithAlias(key);
			if (biome == null) continue;
			Entry entry = table.get(biome);
			entry.traders.clear();
			for (String trader : nbt.func_74779_i(key).split(",")) {
				Class clazz = (Class) EntityList.field_75625_b.get(trader);
				if (clazz != null) entry.traders.add(clazz);
			}
			entry.changed = true;
		}
	}
}
