// Host stand-in.
package net.minecraft.inventory;

import net.minecraft.entity.player.*;
import net.minecraft.item.*;

public class Slot {
	public final IInventory field_75224_c;
	private final int index;

	/**
	 * The x and y arguments are ignored here, while Minecraft keeps them as the slot's display
	 * position.
	 */
	public Slot(IInventory inventory, int index, int x, int y) {
		field_75224_c = inventory;
		this.index = index;
	}

	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(index); }
	public boolean func_75216_d() { return func_75211_c() != null; }

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(index, stack);
		func_75218_e();
	}

	public void func_75218_e() { field_75224_c.func_70296_d(); }
	public boolean func_75214_a(ItemStack stack) { return true; }
	public boolean func_82869_a(EntityPlayer player) { return true; }
	public void func_75220_a(ItemStack now, ItemStack before) {}
	public void func_82870_a(EntityPlayer player, ItemStack stack) { func_75218_e(); }
}
