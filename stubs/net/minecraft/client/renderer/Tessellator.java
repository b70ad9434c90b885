// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.client.renderer;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	private final StringBuilder vertices = new StringBuilder();
	private String color = "";

	public void func_78382_b() {
		vertices.setLength(0);
		color = "";
	}

	public void func_78370_a(int r, int g, int b, int a) {
		color = " rgba " + r + "," + g + "," + b + "," + a;
	}

	public void func_78378_d(int rgb) {
		color = String.format(" rgb #%06X", rgb);
	}

	public void func_78377_a(double x, double y, double z) {
		vertices.append(" (").append((int) x).append(',').append((int) y).append(')');
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		// Ignores u and v; the real call sets texture coordinates from them.
		func_78377_a(x, y, z);
	}

	public int func_78381_a() {
		System.out.println("[screen] quad" + vertices + color);
		return 0;
	}
}
