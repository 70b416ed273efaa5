// Host stand-in.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.*;
import java.util.*;
import net.minecraft.block.*;
import net.minecraft.item.*;
import net.minecraft.tileentity.*;

public class GameRegistry {
	private static final List<IFuelHandler> fuels = new ArrayList<>();

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		String id = Loader.modId + ":" + name;
		Block.field_149771_c.put(id, block);
		try {
			Item.register(id, itemClass.getConstructor(Block.class).newInstance(block));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return block;
	}

	public static void registerItem(Item item, String name) { Item.register(Loader.modId + ":" + name, item); }
	public static void registerTileEntity(Class<? extends TileEntity> type, String id) { TileEntity.func_145826_a(type, id); }
	public static void registerFuelHandler(IFuelHandler handler) { fuels.add(handler); }

	public static int getFuelValue(ItemStack stack) {
		int best = 0;
		for (IFuelHandler h : fuels) best = Math.max(best, h.getBurnTime(stack));
		return best;
	}
}
