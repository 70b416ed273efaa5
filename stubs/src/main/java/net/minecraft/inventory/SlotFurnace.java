// Host stand-in.
package net.minecraft.inventory;

import net.minecraft.entity.player.*;
import net.minecraft.item.*;

public class SlotFurnace extends Slot {
	/**
	 * Unlike Minecraft, taking smelted output grants no experience here.
	 */
	public SlotFurnace(EntityPlayer player, IInventory inventory, int index, int x, int y) { super(inventory, index, x, y); }
	public boolean func_75214_a(ItemStack stack) { return false; }
}
