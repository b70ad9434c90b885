// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper {
	public static Field findField(Class<?> clazz, String... names) {
		for (String name : names) {
			try {
				Field f = clazz.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
			}
		}
		// FML throws its UnableToFindFieldException instead.
		throw new RuntimeException("No field " + String.join("/", names) + " in " + clazz.getName());
	}
}
