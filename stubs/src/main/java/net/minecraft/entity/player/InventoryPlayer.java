// Host stand-in.
package net.minecraft.entity.player;

import net.minecraft.inventory.*;
import net.minecraft.item.*;

public class InventoryPlayer implements IInventory {
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;
	public final EntityPlayer field_70458_d;
	public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }
	/**
	 * No hotbar bounds check here, unlike Minecraft's.
	 */
	public ItemStack func_70448_g() { return field_70462_a[field_70461_c]; }
	public int func_70302_i_() { return field_70462_a.length; }
	public ItemStack func_70301_a(int slot) { return field_70462_a[slot]; }
	public void func_70299_a(int slot, ItemStack stack) { field_70462_a[slot] = stack; }
}
