package at.brinorex.betterfurnaces.api;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.IHopper;

public interface IBetterFurnace extends ISidedInventory, IHopper {

	public byte getFacing();

	public ItemStack[] getSmeltingResult(ItemStack input);

	public boolean hasExtraStorage();

	public boolean hasUpgrade(Item upgrade);

	public boolean hasElectricUpgrade();

	public ItemStack getUpgrade(Item upgrade);

}
