// Host stand-in.
package net.minecraft.item;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class Item {
	public static final Map<String, Item> field_150901_e = new LinkedHashMap<>();
	static final Map<Block, Item> blockItems = new HashMap<>();
	public String registryName;
	private int maxStackSize = 64;
	private Item containerItem;

	public static Item register(String name, Item item) {
		field_150901_e.put(name, item);
		item.registryName = name;
		return item;
	}

	public static Item func_150898_a(Block block) { return blockItems.get(block); }

	public Item func_77625_d(int max) {
		maxStackSize = max;
		return this;
	}

	public Item func_77642_a(Item container) {
		containerItem = container;
		return this;
	}

	public int func_77639_j() { return maxStackSize; }
	public ItemStack getContainerItem(ItemStack stack) { return containerItem == null ? null : new ItemStack(containerItem); }
	/**
	 * Built from the registry name here, while Minecraft uses the name set through
	 * setUnlocalizedName.
	 */
	public String func_77667_c(ItemStack stack) { return "item." + registryName; }
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
	public int func_82790_a(ItemStack stack, int pass) { return 16777215; }
	/**
	 * This is always null here, unlike Minecraft, which returns the item's registered icon.
	 */
	public IIcon func_77617_a(int damage) { return null; }
	public void func_94581_a(IIconRegister register) {}
}
