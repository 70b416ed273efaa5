// Host stand-in.
package net.minecraft.item;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;

public final class ItemStack {
	public int field_77994_a;
	private final Item item;
	private final int damage;
	public NBTTagCompound field_77990_d;
	public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
	public ItemStack(Item item) { this(item, 1, 0); }

	/**
	 * A negative damage value is kept as given here, while Minecraft clamps it to zero; damage
	 * also cannot change after construction, unlike Minecraft's setter.
	 */
	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		// The id is read as a registry name string here, while Minecraft stores a numeric item id.
		Item item = Item.field_150901_e.get(nbt.func_74779_i("id"));
		if (item == null) return null;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
		if (nbt.func_74764_b("tag")) stack.field_77990_d = nbt.func_74775_l("tag");
		return stack;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", item.registryName);
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74768_a("Damage", damage);
		if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d);
		return nbt;
	}

	/**
	 * Both stacks must be non-null here, while Minecraft treats two nulls as equal and one null as
	 * unequal.
	 */
	public static boolean func_77970_a(ItemStack a, ItemStack b) { return Objects.equals(a.field_77990_d, b.field_77990_d); }
	public Item func_77973_b() { return item; }
	public int func_77960_j() { return damage; }
	public int func_77976_d() { return item.func_77639_j(); }
	public boolean func_77969_a(ItemStack other) { return other != null && item == other.item && damage == other.damage; }

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		if (field_77990_d != null) copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack part = func_77946_l();
		part.field_77994_a = amount;
		field_77994_a -= amount;
		return part;
	}

	public boolean func_77942_o() { return field_77990_d != null; }
	public NBTTagCompound func_77978_p() { return field_77990_d; }

	public void func_77983_a(String key, NBTBase value) {
		if (field_77990_d == null) field_77990_d = new NBTTagCompound();
		field_77990_d.func_74782_a(key, value);
	}

	public String func_77977_a() { return item.func_77667_c(this); }
	public boolean func_82837_s() { return field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name"); }
	public String func_82833_r() { return func_82837_s() ? field_77990_d.func_74775_l("display").func_74779_i("Name") : StatCollector.func_74838_a(func_77977_a() + ".name"); }

	public ItemStack func_151001_c(String name) {
		func_77983_a("display", field_77990_d != null ? field_77990_d.func_74775_l("display") : new NBTTagCompound());
		field_77990_d.func_74775_l("display").func_74778_a("Name", name);
		return this;
	}

	public String toString() { return field_77994_a + "x" + item.registryName + "@" + damage; }
}
