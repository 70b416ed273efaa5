// Host stand-in.
package net.minecraft.init;

import net.minecraft.item.*;

public class Items {
	public static final Item field_151042_j = register("iron_ingot", new Item());
	public static final Item field_151044_h = register("coal", new Item());
	public static final Item field_151133_ar = register("bucket", new Item().func_77625_d(16));
	public static final Item field_151129_at = register("lava_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar));

	private static Item register(String name, Item item) {
		Item.register("minecraft:" + name, item);
		return item;
	}
}
