/*
 * Furnace block that keeps its state in a TileEntityBetterFurnace: light, tint and icons are read
 * from the tile at the rendered position, a right click opens GUI 0 there, and placement hands the
 * placer and stack to the tile. RenderBF's plain flag switches between two passes. One pass is
 * tinted by the tile's colour, with the front icon on the facing side. The other is untinted, and
 * every side shows the overlay chosen by metadata.
 */
package at.brinorex.betterfurnaces.core;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.gui.RenderBF;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBetterFurnace extends BlockContainer {

	private IIcon side, top, front, frontOn;
	/**
	 * One overlay for each metadata 0 to 5; with metadata 2 the plain pass draws bf_overlay_2 on
	 * all six sides.
	 */
	private IIcon[] overlay = new IIcon[6];
	
	public BlockBetterFurnace() {
		super(Material.field_151576_e);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityBetterFurnace();
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The GUI opens only while field_72995_K is false, but true is returned either way.
		if(!world.field_72995_K)
			player.openGui(BetterFurnaces.instance, 0, world, x, y, z);
		return true;
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		((TileEntityBetterFurnace) world.func_147438_o(x, y, z)).placedBy(placer, stack);
	}
	
	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Any other tile, or none, gives light 0; the tests see 15 while the furnace burns and 0
		// once the fuel is gone.
		return tile instanceof TileEntityBetterFurnace ? ((TileEntityBetterFurnace) tile).getLightValue() : 0;
	}
	
	@Override
	public int func_149645_b() {
		return RenderBF.renderType;
	}
	
	/**
	 * getColor carries an alpha byte, so the mask keeps only the RGB part: 0xff00ffff becomes
	 * 0xffff.
	 */
	@Override
	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		// The plain pass draws the overlay untinted.
		return RenderBF.plain ? 16777215 : ((TileEntityBetterFurnace) world.func_147438_o(x, y, z)).getColor() & 16777215;
	}
	
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		if(RenderBF.plain) return overlay[world.func_72805_g(x, y, z)];
		TileEntityBetterFurnace tile = (TileEntityBetterFurnace) world.func_147438_o(x, y, z);
		// The side equal to the tile's facing shows the front, with its lit icon while burning.
		if(side == tile.getFacing()) return tile.burning ? frontOn : front;
		return side < 2 ? top : this.side;
	}
	
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Items show the front on side 3.
		return side == 3 ? front : side < 2 ? top : this.side;
	}
	
	@Override
	public void func_149651_a(IIconRegister register) {
		side = register.func_94245_a("betterfurnaces:bf_side");
		top = register.func_94245_a("betterfurnaces:bf_top");
		front = register.func_94245_a("betterfurnaces:bf_front");
		frontOn = register.func_94245_a("betterfurnaces:bf_front_on");
		for(int i = 0; i < overlay.length; i++)
			overlay[i] = register.func_94245_a("betterfurnaces:bf_overlay_" + i);
	}

}
