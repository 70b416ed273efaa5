package at.brinorex.betterfurnaces.api;

// An item of another mod that powers a furnace from slot 3 when no item fuel burns.
public interface IElectricFuelItem {
	int getEnergyScaled(IBetterFurnace furnace, int scale);
	void update(IBetterFurnace furnace);
	boolean canSmeltAndTakeEnergy(IBetterFurnace furnace);
}
