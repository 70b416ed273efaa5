// Host stand-in.
package net.minecraftforge.fluids;

import net.minecraft.init.*;
import net.minecraft.item.*;

public class FluidContainerRegistry {
	/**
	 * Only one filled container is known here.
	 */
	public static FluidStack getFluidForFilledItem(ItemStack container) {
		return container.func_77973_b() == Items.field_151129_at ? new FluidStack(FluidRegistry.LAVA, 1000) : null;
	}
}
