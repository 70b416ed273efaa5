// Host stand-in.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.item.*;
import net.minecraft.tileentity.*;
import net.minecraft.world.*;

public class Blocks {
	/**
	 * Air is left unregistered here; Minecraft registers it.
	 */
	public static final Block field_150350_a = new Block(Material.field_151579_a);
	public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e));
	public static final Block field_150366_p = register("iron_ore", new Block(Material.field_151576_e));
	public static final Block field_150486_ae = register("chest", new BlockContainer(Material.field_151576_e) {
		public TileEntity func_149915_a(World world, int meta) { return new TileEntityChest(); }
	});

	private static Block register(String name, Block block) {
		Block.field_149771_c.put("minecraft:" + name, block);
		Item.register("minecraft:" + name, new ItemBlock(block));
		return block;
	}
}
