// Host stand-in.
package net.minecraft.tileentity;

import java.util.stream.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;

public class TileEntityHopper extends TileEntity {
	public static ItemStack func_145889_a(IInventory inventory, ItemStack stack, int side) {
		boolean sided = inventory instanceof ISidedInventory && side > -1;
		int[] slots = sided ? ((ISidedInventory) inventory).func_94128_d(side) : IntStream.range(0, inventory.func_70302_i_()).toArray();
		for (int slot : slots) {
			if (stack == null) break;
			ItemStack in = inventory.func_70301_a(slot);
			if (sided && !((ISidedInventory) inventory).func_102007_a(slot, stack, side) || !inventory.func_94041_b(slot, stack)) continue;
			if (in != null && !(in.func_77969_a(stack) && ItemStack.func_77970_a(in, stack))) continue;
			int move = Math.min(stack.field_77994_a, Math.min(inventory.func_70297_j_(), stack.func_77976_d()) - (in == null ? 0 : in.field_77994_a));
			if (move <= 0) continue;
			if (in == null) inventory.func_70299_a(slot, stack.func_77979_a(move));
			else {
				in.field_77994_a += move;
				stack.field_77994_a -= move;
			}
			// No transfer cooldown is set on a receiving hopper here, unlike Minecraft.
			inventory.func_70296_d();
			if (stack.field_77994_a == 0) stack = null;
		}
		return stack;
	}
}
