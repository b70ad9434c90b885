/*
 * Holds the FastCraft flags and reads a FastCraft map's internal data field by reflection. It also
 * picks the ChunkIterator class that matches how the chunk map was created.
 */
package bribemex.farview;

import java.lang.reflect.Field;

import bribemex.BribeMex;

import net.minecraft.util.LongHashMap;

public class FastCraftInfo {
	private static Field internalDataField;
	
	public static boolean hasFastcraft;
	public static boolean version125;
	public static boolean useFastCraft = true;

	public static final Object getInternData(LongHashMap map) {
		Object instance = null;

		try {
			// The field lookup runs once and is cached; version125 decides which class the field's
			// type must be.
			if (internalDataField == null) {
				Class internalDataClazz = Class.forName(version125 ? "fastcraft.aV" : "fastcraft.aU");
				Class mapClazz = Class.forName("fastcraft.X");
				String internaldataFieldName = "a";
				for (Field field : mapClazz.getDeclaredFields()) {
					if (internaldataFieldName.equals(field.getName())
							&& internalDataClazz.equals(field.getType())) {
						field.setAccessible(true);
						internalDataField = field;
						break;
					}
				}
			}
			instance = internalDataField.get(map);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reflection failures are only printed, so a missing field shows up here as a
		// RuntimeException.
		if (instance == null)
			throw new RuntimeException("Could'nt find FastCraft Field internaldata in fastcraft.FastLongHashMap");

		return instance;
	}
	
	public static final ChunkIterator getChunkIterator(LongHashMap chunkMap){
		// Mirrors FastCraftHelper.getMapInstance, since each iterator casts or reads the map as
		// its own type.
		return hasFastcraft && useFastCraft ? new ChunkIteratorFC(chunkMap) : (BribeMex.hodgepodge ? new ChunkIteratorFastUtil(chunkMap) : new ChunkIteratorMET(chunkMap));
	}
}
