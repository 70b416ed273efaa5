package at.brinorex.betterfurnaces.api;

// An item of another mod that powers a furnace from slot 3 when no item fuel burns.
public interface IElectricFuelItem {

	public int getEnergyScaled(IBetterFurnace furnace, int scale);

	public void update(IBetterFurnace furnace);

	public boolean canSmeltAndTakeEnergy(IBetterFurnace furnace);

}
