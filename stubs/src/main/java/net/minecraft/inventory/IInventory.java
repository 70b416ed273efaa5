// Host stand-in.
package net.minecraft.inventory;

import net.minecraft.entity.player.*;
import net.minecraft.item.*;

public interface IInventory {
	int func_70302_i_();
	ItemStack func_70301_a(int slot);
	void func_70299_a(int slot, ItemStack stack);

	/**
	 * These default bodies exist only in this stub; in Minecraft every one of these methods is
	 * abstract and each inventory defines its own.
	 */
	default ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = func_70301_a(slot);
		if (stack == null) return null;
		ItemStack part = stack.func_77979_a(Math.min(amount, stack.field_77994_a));
		if (stack.field_77994_a == 0) func_70299_a(slot, null);
		return part;
	}

	default ItemStack func_70304_b(int slot) {
		ItemStack stack = func_70301_a(slot);
		func_70299_a(slot, null);
		return stack;
	}

	default String func_145825_b() { return "container"; }
	default boolean func_145818_k_() { return false; }
	default int func_70297_j_() { return 64; }
	default void func_70296_d() {}
	default boolean func_70300_a(EntityPlayer player) { return true; }
	default void func_70295_k_() {}
	default void func_70305_f() {}
	default boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
