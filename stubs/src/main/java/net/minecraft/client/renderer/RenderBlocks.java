// Host stand-in.
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.*;
import net.minecraft.block.*;
import net.minecraft.world.*;

public class RenderBlocks {
	public IBlockAccess field_147845_a;
	public RenderBlocks() {}
	public RenderBlocks(IBlockAccess world) { field_147845_a = world; }

	public boolean func_147805_b(Block block, int x, int y, int z) {
		int type = block.func_149645_b();
		return type == 0 ? func_147784_q(block, x, y, z) : RenderingRegistry.handlers.get(type).renderWorldBlock(field_147845_a, x, y, z, block, type, this);
	}

	/**
	 * Records the colour and six face icon names in Tessellator.drawn instead of drawing faces as
	 * Minecraft does.
	 */
	public boolean func_147784_q(Block block, int x, int y, int z) {
		StringBuilder faces = new StringBuilder("block " + Integer.toHexString(block.func_149720_d(field_147845_a, x, y, z)));
		for (int side = 0; side < 6; side++) faces.append(' ').append(block.func_149673_e(field_147845_a, x, y, z, side).func_94215_i());
		Tessellator.drawn.add(faces.toString());
		return true;
	}

	public void func_147800_a(Block block, int meta, float brightness) {
		int type = block.func_149645_b();
		if (type != 0) {
			RenderingRegistry.handlers.get(type).renderInventoryBlock(block, meta, type, this);
			return;
		}
		StringBuilder faces = new StringBuilder("cube");
		for (int side = 0; side < 6; side++) faces.append(' ').append(block.func_149691_a(side, meta).func_94215_i());
		Tessellator.drawn.add(faces.toString());
	}
}
