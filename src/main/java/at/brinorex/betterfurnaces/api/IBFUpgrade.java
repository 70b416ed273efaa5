/*
 * Hooks a furnace calls for each item in its upgrade slots, each given the furnace, that slot
 * index and the furnace's tile entity. ItemUpgrade gives the neutral answers: true from canSmelt,
 * 0 from getFuelValue, null from getSmeltingResult and empty smelting callbacks.
 */
package at.brinorex.betterfurnaces.api;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

// An item in the upgrade slots 6 to 8.
public interface IBFUpgrade {
	boolean canSmelt(IBetterFurnace furnace, int slot, TileEntity tile);
	void onSmelting(IBetterFurnace furnace, ItemStack[] results, int slot, TileEntity tile);
	void afterSmelting(IBetterFurnace furnace, ItemStack[] results, int slot, TileEntity tile);
	void updateTick(IBetterFurnace furnace, int slot, TileEntity tile);
	boolean changesColor(IBetterFurnace furnace, int slot, TileEntity tile);
	int getColor(IBetterFurnace furnace, int slot, TileEntity tile);
	int getFuelValue(int slot, IBetterFurnace furnace, int fuel, TileEntity tile);
	void modifySmeltingResult(IBetterFurnace furnace, ItemStack[] results, int slot, TileEntity tile);
	ItemStack[] getSmeltingResult(ItemStack input, IBetterFurnace furnace, int slot, TileEntity tile);
}
