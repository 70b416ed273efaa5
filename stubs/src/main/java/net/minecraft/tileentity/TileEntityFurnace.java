// Host stand-in.
package net.minecraft.tileentity;

import cpw.mods.fml.common.registry.*;
import net.minecraft.init.*;
import net.minecraft.item.*;

public class TileEntityFurnace extends TileEntity {
	public static int func_145952_a(ItemStack stack) {
		Item item = stack.func_77973_b();
		// Only two built-in fuels are known here; Minecraft's list is longer.
		return item == Items.field_151044_h ? 1600 : item == Items.field_151129_at ? 20000 : GameRegistry.getFuelValue(stack);
	}

	public static boolean func_145954_b(ItemStack stack) { return func_145952_a(stack) > 0; }
}
