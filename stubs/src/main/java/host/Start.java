// Host stand-in: the README start plays the host part.
package host;

import cpw.mods.fml.common.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class Start {
	public static void main(String[] args) throws ReflectiveOperationException {
		Loader.load(System.getProperty("mod"));
		Item furnace = item(args[0]), input = item(args[2]), fuel = item(args[4]);
		if (furnace == null || input == null || fuel == null) return;
		World world = new World(false);
		EntityPlayerMP player = new EntityPlayerMP(world);
		player.field_71071_by.field_70462_a[0] = new ItemStack(furnace, 1, Integer.parseInt(args[1]));
		player.field_71134_c.func_73078_a(player, world, player.field_71071_by.func_70448_g(), 0, 63, 0, 1, 0.5F, 1.0F, 0.5F);
		IInventory tile = (IInventory) world.func_147438_o(0, 64, 0);
		TileEntityHopper.func_145889_a(tile, new ItemStack(input, Integer.parseInt(args[3]), 0), 1);
		TileEntityHopper.func_145889_a(tile, new ItemStack(fuel, Integer.parseInt(args[5]), 0), 5);
		for (int i = Integer.parseInt(args[6]); i > 0; i--) world.func_72835_b();
		System.out.println(StatCollector.func_74838_a(tile.func_145825_b()) + ":");
		for (int i = 0; i < tile.func_70302_i_(); i++) System.out.println("slot " + i + ": " + (tile.func_70301_a(i) == null ? "empty" : tile.func_70301_a(i)));
	}

	private static Item item(String name) {
		Item item = Item.field_150901_e.get(name.contains(":") ? name : "minecraft:" + name);
		if (item == null) System.out.println("Unknown item: " + name);
		return item;
	}
}
