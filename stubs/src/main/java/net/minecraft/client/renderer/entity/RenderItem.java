// Host stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.item.*;

public class RenderItem {
	public boolean field_77024_a = true;

	/**
	 * Records the tint here instead of drawing the stack.
	 */
	public void func_77015_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
		Tessellator.drawn.add("item " + Integer.toHexString(field_77024_a ? stack.func_77973_b().func_82790_a(stack, 0) : 16777215));
		if (stack.func_77973_b() instanceof ItemBlock) new RenderBlocks().func_147800_a(((ItemBlock) stack.func_77973_b()).field_150939_a, stack.func_77960_j(), 1.0F);
	}
}
