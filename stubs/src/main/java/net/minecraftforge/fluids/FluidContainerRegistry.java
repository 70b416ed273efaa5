// Host stand-in.
package net.minecraftforge.fluids;

import java.util.*;
import net.minecraft.init.*;
import net.minecraft.item.*;

public class FluidContainerRegistry {
	private static final Map<Item, FluidStack> filled = new HashMap<>();

	static {
		filled.put(Items.field_151129_at, new FluidStack(FluidRegistry.LAVA, 1000));
	}

	public static FluidStack getFluidForFilledItem(ItemStack container) { return filled.get(container.func_77973_b()); }
}
