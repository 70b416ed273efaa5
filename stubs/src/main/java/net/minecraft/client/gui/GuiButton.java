// Host stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;

public class GuiButton extends Gui {
	public int field_146127_k, field_146128_h, field_146129_i, field_146120_f, field_146121_g;
	public String field_146126_j;
	public boolean field_146125_m = true;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = text;
	}

	public void func_146112_a(Minecraft mc, int x, int y) {
		if (!field_146125_m) return;
		Tessellator.drawn.add("button " + field_146126_j);
		func_146119_b(mc, x, y);
	}

	protected void func_146119_b(Minecraft mc, int x, int y) {}
	public void func_146118_a(int x, int y) {}

	/**
	 * Only visibility is checked here; Minecraft also requires the button to be enabled.
	 */
	public boolean func_146116_c(Minecraft mc, int x, int y) {
		return field_146125_m && x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
	}
}
