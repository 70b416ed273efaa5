// Host stand-in.
package net.minecraftforge.fluids;

import java.util.*;

public class FluidRegistry {
	private static final List<Fluid> fluids = new ArrayList<>();
	public static final Fluid LAVA = registerFluid(new Fluid("lava"));

	public static Fluid registerFluid(Fluid fluid) {
		fluids.add(fluid);
		return fluid;
	}

	public static Fluid getFluid(String name) {
		for (Fluid fluid : fluids) if (fluid.getName().equals(name)) return fluid;
		return null;
	}

	public static int getFluidID(Fluid fluid) { return fluids.indexOf(fluid) + 1; }
}
