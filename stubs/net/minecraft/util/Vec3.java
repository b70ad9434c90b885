// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.util;

public class Vec3 {
	public double field_72450_a, field_72448_b, field_72449_c;
}
