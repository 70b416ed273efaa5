// Host stand-in.
package net.minecraftforge.fluids;

public class FluidRegistry {
	public static final Fluid LAVA = new Fluid("lava");
	/**
	 * Only lava is known here; Forge also registers water.
	 */
	public static Fluid getFluid(String name) { return LAVA.getName().equals(name) ? LAVA : null; }
	public static int getFluidID(Fluid fluid) { return fluid == LAVA ? 1 : -1; }
}
