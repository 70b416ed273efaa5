// Host stand-in.
package net.minecraft.server.management;

import cpw.mods.fml.common.*;
import cpw.mods.fml.relauncher.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.world.*;

public class ItemInWorldManager {
	/**
	 * Sneaking never skips block activation here and no Forge interact event fires, unlike
	 * Minecraft.
	 */
	public boolean func_73078_a(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, float hx, float hy, float hz) {
		boolean used = FMLCommonHandler.instance().runAs(Side.SERVER, () -> stack != null && stack.func_77973_b().onItemUseFirst(stack, player, world, x, y, z, side, hx, hy, hz)
			|| world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, hx, hy, hz)
			|| stack != null && stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, side, hx, hy, hz));
		if (stack != null) held(player, stack);
		return used;
	}

	private static void held(EntityPlayer player, ItemStack stack) {
		InventoryPlayer inventory = player.field_71071_by;
		inventory.field_70462_a[inventory.field_70461_c] = stack.field_77994_a > 0 ? stack : null;
	}
}
