// Host stand-in.
package net.minecraft.init;

import net.minecraft.item.*;

public class Items {
	/**
	 * Only these four game items exist here.
	 */
	public static final Item field_151042_j = Item.register("minecraft:iron_ingot", new Item());
	public static final Item field_151044_h = Item.register("minecraft:coal", new Item());
	public static final Item field_151133_ar = Item.register("minecraft:bucket", new Item().func_77625_d(16));
	public static final Item field_151129_at = Item.register("minecraft:lava_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar));
}
