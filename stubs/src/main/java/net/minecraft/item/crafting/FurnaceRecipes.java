// Host stand-in.
package net.minecraft.item.crafting;

import java.util.*;
import net.minecraft.init.*;
import net.minecraft.item.*;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<Item, ItemStack> results = new HashMap<>();

	/**
	 * Holds a single recipe, unlike Minecraft's full smelting table.
	 */
	private FurnaceRecipes() {
		results.put(Item.func_150898_a(Blocks.field_150366_p), new ItemStack(Items.field_151042_j));
	}

	public static FurnaceRecipes func_77602_a() { return INSTANCE; }
	public ItemStack func_151395_a(ItemStack input) { return results.get(input.func_77973_b()); }
}
