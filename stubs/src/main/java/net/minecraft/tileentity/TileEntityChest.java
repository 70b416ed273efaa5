// Host stand-in.
package net.minecraft.tileentity;

import net.minecraft.inventory.*;
import net.minecraft.item.*;

/**
 * Unlike Minecraft, the contents are never saved to or loaded from NBT here.
 */
public class TileEntityChest extends TileEntity implements IInventory {
	private final ItemStack[] items = new ItemStack[27];
	public int func_70302_i_() { return items.length; }
	public ItemStack func_70301_a(int slot) { return items[slot]; }
	public void func_70299_a(int slot, ItemStack stack) { items[slot] = stack; }
}
