// Host stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.*;

public class FontRenderer {
	public int field_78288_b = 9;
	/**
	 * Flat width per character, unlike Minecraft.
	 */
	public int func_78256_a(String text) { return 6 * text.length(); }

	public int func_78276_b(String text, int x, int y, int color) {
		Tessellator.drawn.add("text " + text);
		return x + func_78256_a(text);
	}
}
