/*
 * Chooses the chunk map class. With BribeMex.hodgepodge set it uses a FastUtilLongHashMap,
 * otherwise a METLongHashMap, unless FastCraft is present and useFastCraft is set.
 */
package bribemex.farview;

import bribemex.BribeMex;

import net.minecraft.util.LongHashMap;

public final class FastCraftHelper {
	public static final LongHashMap getMapInstance(){
		return FastCraftInfo.hasFastcraft && FastCraftInfo.useFastCraft? null : (BribeMex.hodgepodge ?  new FastUtilLongHashMap() : new METLongHashMap());
	}
	public FastCraftHelper(LongHashMap map){
		;
	}
	public final long[] getKeys(){
		return null;
	}
	public final Object[] getValues(){
		return null;
	}
	public final long getNoEntryValue(){
		return 0;
	}
}
