/*
 * Slot whose two overrides both return false, for any stack and any player, so it only displays
 * its content; the upgrade screen's first slot is one.
 */
package at.brinorex.betterfurnaces.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotDisabled extends Slot {

	public SlotDisabled(IInventory inv, int slot, int x, int y) {
		super(inv, slot, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack is) {
		return false;
	}
	
	@Override
	public boolean func_82869_a(EntityPlayer player) {
		return false;
	}

}
