// Host stand-in.
package net.minecraft.inventory;

import java.util.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;

public abstract class Container {
	public List field_75151_b = new ArrayList();
	protected List field_75149_d = new ArrayList();

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) { return (Slot) field_75151_b.get(index); }
	public void func_75132_a(ICrafting crafter) { field_75149_d.add(crafter); }
	/**
	 * Empty here; Minecraft compares slot contents and sends changes to each listening crafter.
	 */
	public void func_75142_b() {}
	public void func_75137_b(int id, int value) {}
	public abstract boolean func_75145_c(EntityPlayer player);

	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = start; n < end && stack.field_77994_a > 0; n++) {
				Slot slot = func_75139_a(reverse ? start + end - 1 - n : n);
				ItemStack in = slot.func_75211_c();
				if (pass == 0 && in != null && in.func_77969_a(stack) && ItemStack.func_77970_a(in, stack)) {
					int add = Math.min(stack.field_77994_a, stack.func_77976_d() - in.field_77994_a);
					if (add <= 0) continue;
					in.field_77994_a += add;
					stack.field_77994_a -= add;
				} else if (pass == 1 && in == null) {
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
				} else continue;
				slot.func_75218_e();
				moved = true;
			}
		}
		return moved;
	}
}
