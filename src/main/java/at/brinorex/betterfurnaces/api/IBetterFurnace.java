/*
 * Furnace view handed to upgrades and electric fuel items: a sided, hopper-capable inventory plus
 * its facing, smelting results and the upgrades it holds.
 */
package at.brinorex.betterfurnaces.api;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.IHopper;

public interface IBetterFurnace extends ISidedInventory, IHopper {
	byte getFacing();
	ItemStack[] getSmeltingResult(ItemStack input);
	boolean hasExtraStorage();
	boolean hasUpgrade(Item upgrade);
	boolean hasElectricUpgrade();
	ItemStack getUpgrade(Item upgrade);
}
