package at.brinorex.betterfurnaces.api;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

// An item in the upgrade slots 6 to 8.
public interface IBFUpgrade {

	public boolean canSmelt(IBetterFurnace furnace, int slot, TileEntity tile);

	public void onSmelting(IBetterFurnace furnace, ItemStack[] results, int slot, TileEntity tile);

	public void afterSmelting(IBetterFurnace furnace, ItemStack[] results, int slot, TileEntity tile);

	public void updateTick(IBetterFurnace furnace, int slot, TileEntity tile);

	public boolean changesColor(IBetterFurnace furnace, int slot, TileEntity tile);

	public int getColor(IBetterFurnace furnace, int slot, TileEntity tile);

	public int getFuelValue(int slot, IBetterFurnace furnace, int fuel, TileEntity tile);

	public void modifySmeltingResult(IBetterFurnace furnace, ItemStack[] results, int slot, TileEntity tile);

	public ItemStack[] getSmeltingResult(ItemStack input, IBetterFurnace furnace, int slot, TileEntity tile);

}
