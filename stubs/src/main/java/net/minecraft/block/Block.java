// Host stand-in.
package net.minecraft.block;

import java.util.*;
import net.minecraft.block.material.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class Block {
	public static final Map<String, Block> field_149771_c = new LinkedHashMap<>();
	protected final Material field_149764_J;
	public Block(Material material) { field_149764_J = material; }
	public boolean func_149730_j() { return field_149764_J.solid; }
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) { return false; }
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
	public int getLightValue(IBlockAccess world, int x, int y, int z) { return 0; }
	public int func_149645_b() { return 0; }
	public int func_149720_d(IBlockAccess world, int x, int y, int z) { return 16777215; }
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) { return func_149691_a(side, world.func_72805_g(x, y, z)); }
	/**
	 * Gives null in this stub; Minecraft returns the block's registered icon.
	 */
	public IIcon func_149691_a(int side, int meta) { return null; }
	/**
	 * Registers nothing here, unlike Minecraft.
	 */
	public void func_149651_a(IIconRegister register) {}
}
