// Host stand-in.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.*;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	protected List field_146292_n = new ArrayList();
	protected FontRenderer field_146289_q;
	private GuiButton selected;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {}

	/**
	 * The game's version takes no arguments and reads the mouse itself.
	 */
	public void func_146274_d(int x, int y, int button, boolean pressed) {
		if (pressed) func_73864_a(x, y, button);
		else func_146286_b(x, y, button);
	}

	public void func_73863_a(int x, int y, float partial) {
		for (Object button : field_146292_n) ((GuiButton) button).func_146112_a(field_146297_k, x, y);
	}

	protected void func_73864_a(int x, int y, int button) {
		if (button != 0) return;
		for (Object o : field_146292_n) {
			GuiButton b = (GuiButton) o;
			if (b.func_146116_c(field_146297_k, x, y)) {
				// The game also plays the button's press sound here.
				selected = b;
				func_146284_a(b);
			}
		}
	}

	protected void func_146286_b(int x, int y, int which) {
		if (selected != null && which == 0) {
			selected.func_146118_a(x, y);
			selected = null;
		}
	}

	protected void func_146284_a(GuiButton button) {}
}
