/*
 * Item form of the furnace: damage becomes the block metadata and the name suffix, and every stack
 * takes the one shared static color, so changing it recolours all of them at once.
 */
package at.brinorex.betterfurnaces.core;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBetterFurnace extends ItemBlock {
	
	// The item colour; GuiUpgrade sets it for its preview.
	public static int color = 16777215;

	public ItemBetterFurnace(Block block) {
		super(block);
	}
	
	@Override
	public int func_77647_b(int damage) {
		return damage;
	}
	
	@Override
	public String func_77667_c(ItemStack stack) {
		return "tile.brinorex.bf." + stack.func_77960_j();
	}
	
	@Override
	public int func_82790_a(ItemStack stack, int pass) {
		return color;
	}

}
