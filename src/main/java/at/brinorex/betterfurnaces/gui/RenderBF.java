/*
 * Renders the furnace block in the world in two passes, the second with the static plain flag set.
 * In inventories it draws the block as a standard item scaled by the static scale. The static
 * renderType and scale expose the current mode to other code, and GuiUpgrade sets scale to 2 for
 * its preview.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.core.BlockBetterFurnace;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

public class RenderBF implements ISimpleBlockRenderingHandler{
	
	public RenderBF(int renderID){
		id = renderID;
		renderType = renderID;
	}

	private final int id;
	
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
		// renderType reads 0 only while this draw runs and returns to the handler id afterwards.
		if(block instanceof BlockBetterFurnace){
			renderType = 0;
			GL11.glScalef(scale, scale, scale);
			renderer.func_147800_a(block, metadata, 1);
			renderType = id;
		}
	}

	public static boolean plain = false;
	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		// The returned value comes from the first pass alone.
		boolean passed = renderer.func_147784_q(block, x, y, z);
		if(block instanceof BlockBetterFurnace){
			// second pass renders the plain overlay
			plain = true;
			renderer.func_147784_q(block, x, y, z);
			plain = false;
		}
		return passed;
	}

	@Override
	public int getRenderId() {
		return id;
	}
	
	public static int renderType;
	public static float scale = 1;

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

}
