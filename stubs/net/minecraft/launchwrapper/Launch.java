// Stand-in for launchwrapper (host).
package net.minecraft.launchwrapper;

import java.io.File;

public class Launch {
	public static LaunchClassLoader classLoader;
	public static File minecraftHome;
}
