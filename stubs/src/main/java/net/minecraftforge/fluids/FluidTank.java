// Host stand-in.
package net.minecraftforge.fluids;

import net.minecraft.nbt.*;

public class FluidTank {
	private final int capacity;
	private FluidStack fluid;
	public FluidTank(int capacity) { this.capacity = capacity; }
	public int getCapacity() { return capacity; }
	public FluidStack getFluid() { return fluid; }
	public void setFluid(FluidStack fluid) { this.fluid = fluid; }

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		if (fluid == null) return nbt;
		nbt.func_74778_a("FluidName", fluid.getFluid().getName());
		nbt.func_74768_a("Amount", fluid.amount);
		if (fluid.tag != null) nbt.func_74782_a("Tag", fluid.tag);
		return nbt;
	}

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		// An unknown fluid name gives a stack holding null here, while Forge's loader gives no
		// stack.
		fluid = nbt.func_74764_b("FluidName") ? new FluidStack(FluidRegistry.getFluid(nbt.func_74779_i("FluidName")), nbt.func_74762_e("Amount")) : null;
		if (fluid != null && nbt.func_74764_b("Tag")) fluid.tag = nbt.func_74775_l("Tag");
		return this;
	}
}
