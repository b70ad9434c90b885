// Stand-in for LWJGL (host): prints what it would draw.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_TEXTURE_2D = 3553;

	/**
	 * These calls do nothing here, unlike OpenGL, which changes GL state.
	 */
	public static void glPushMatrix() {
	}

	public static void glPopMatrix() {
	}

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}

	public static void glScalef(float x, float y, float z) {
		System.out.println("[screen] scale " + x + " " + y);
	}

	public static void glTranslatef(float x, float y, float z) {
		System.out.println("[screen] translate " + x + " " + y + " " + z);
	}
}
