// Host stand-in.
package net.minecraftforge.fluids;

import net.minecraft.nbt.*;

public class FluidStack {
	private final Fluid fluid;
	public int amount;
	public NBTTagCompound tag;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public Fluid getFluid() { return fluid; }
	public int getFluidID() { return FluidRegistry.getFluidID(fluid); }
}
