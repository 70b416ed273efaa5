// Host stand-in (renderer): does nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static void glScalef(float x, float y, float z) {}
	public static void glColor4f(float r, float g, float b, float a) {}
}
