// Host stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.*;

public class Gui {
	/**
	 * Adds a text line to Tessellator.drawn instead of drawing the textured rectangle as the game
	 * does.
	 */
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		Tessellator.drawn.add("rect " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
	}
}
