/*
 * A slot that accepts only upgrade items, and none at all when built with pack true.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.api.IBFUpgrade;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotUpgrade extends Slot {
	
	boolean pack;
	
	public SlotUpgrade(IInventory inv, int slot, int x, int y, boolean pack) {
		super(inv, slot, x, y);
		this.pack = pack;
	}

	@Override
	public boolean func_75214_a(ItemStack is) {
		// Null and non-IBFUpgrade items are rejected before pack is checked.
		return is != null && is.func_77973_b() instanceof IBFUpgrade && !pack;
	}

}
