// Host stand-in.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.inventory.*;

public abstract class GuiContainer extends GuiScreen {
	protected static RenderItem field_146296_j = new RenderItem();
	protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
	public Container field_147002_h;
	public GuiContainer(Container container) { field_147002_h = container; }

	public void func_73866_w_() {
		super.func_73866_w_();
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	/**
	 * Draws only background, buttons and foreground; Minecraft also draws slots, held items and
	 * tooltips.
	 */
	public void func_73863_a(int x, int y, float partial) {
		func_146976_a(partial, x, y);
		super.func_73863_a(x, y, partial);
		func_146979_b(x, y);
	}

	protected void func_146979_b(int x, int y) {}
	protected abstract void func_146976_a(float partial, int x, int y);
}
