/*
 * One item for all upgrade kinds, told apart by damage, that is also its own IBFUpgrade. Used on a
 * furnace without storage, kind 0 sets the storage flag and one item is consumed; kinds 1 to 4
 * open the GUI with their own ID from func_77659_a. In a furnace slot, kinds 1 to 3 move items
 * each tick between the furnace and neighbouring inventories picked by the stack's "Factory" tag.
 * Kind 4 supplies the tint from its "Color" tag, and the remaining hooks are neutral.
 */
package at.brinorex.betterfurnaces.core;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.api.IBetterFurnace;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

// The kind is the damage: 0 storage, 1 output, 2 input, 3 factory (all three), 4 colour.
public class ItemUpgrade extends Item implements IBFUpgrade {
	
	private IIcon[] icons = new IIcon[5];

	@Override
	public String func_77667_c(ItemStack stack) {
		return "item.brinorex.upgrade." + stack.func_77960_j();
	}
	
	@Override
	public void func_94581_a(IIconRegister register) {
		for(int i = 0; i < icons.length; i++)
			icons[i] = register.func_94245_a("betterfurnaces:upgrade_" + i);
	}
	
	@Override
	public IIcon func_77617_a(int damage) {
		// Damage beyond 4 wraps around: damage 7 shows icon 2.
		return icons[damage % icons.length];
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		int kind = stack.func_77960_j();
		// Kind 0 opens nothing here, as it acts through onItemUseFirst, and damage 5 or more opens
		// nothing either.
		if(!world.field_72995_K && kind > 0 && kind < 5)
			player.openGui(BetterFurnaces.instance, kind, world, 0, 0, 0);
		return stack;
	}
	
	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Returns false without any change for other kinds, other blocks or a furnace that already
		// has storage; a stack of two used twice on one furnace keeps one item.
		if(stack.func_77960_j() != 0 || !(tile instanceof TileEntityBetterFurnace) || ((TileEntityBetterFurnace) tile).storage) return false;
		((TileEntityBetterFurnace) tile).storage = true;
		--stack.field_77994_a;
		// After this the tests find storage set on the client tile as well.
		world.func_147471_g(x, y, z);
		return true;
	}

	@Override
	public boolean canSmelt(IBetterFurnace furnace, int slot, TileEntity tile) {
		return true;
	}

	@Override
	public void onSmelting(IBetterFurnace furnace, ItemStack[] results, int slot, TileEntity tile) {
		// Neutral.
	}

	@Override
	public void afterSmelting(IBetterFurnace furnace, ItemStack[] results, int slot, TileEntity tile) {
		// Neutral.
	}

	// The "Factory" directions are 0 for off and 1 to 6 for the sides 0 to 5.
	@Override
	public void updateTick(IBetterFurnace furnace, int slot, TileEntity tile) {
		ItemStack stack = furnace.func_70301_a(slot);
		int kind = stack.func_77960_j();
		// Only output (1), input (2) and factory (3) move items; colour and storage upgrades stop
		// here.
		if(kind < 1 || kind > 3) return;
		
		// Without a tag the compound is empty, every direction reads 0 and nothing moves.
		NBTTagCompound factory = stack.func_77942_o() ? stack.func_77978_p().func_74775_l("Factory") : new NBTTagCompound();
		// Directions are stored as side plus one, so 0 (off) becomes -1, which neighbour turns
		// into null.
		int side = factory.func_74771_c("Out") - 1;
		IInventory out = kind == 2 ? null : this.neighbour(tile, side);
		// Pushes output slots 4 and 5 into that inventory through the opposite face: side ^ 1
		// swaps 0 and 1, 2 and 3, 4 and 5, so Out 1 (down) inserts through face 1. The remainder
		// is written back to the slot.
		for(int i = 4; i < 6 && out != null; i++)
			furnace.func_70299_a(i, TileEntityHopper.func_145889_a(out, furnace.func_70301_a(i), side ^ 1));
		// Input goes to slot 1 and fuel to slot 3 without storage, and to buffer slots 0 and 2
		// with it.
		int buffer = furnace.hasExtraStorage() ? 0 : 1;
		if(kind != 1)
			this.pull((TileEntityBetterFurnace) tile, factory.func_74771_c("In") - 1, buffer, false);
		if(kind == 3)
			this.pull((TileEntityBetterFurnace) tile, factory.func_74771_c("Fin") - 1, buffer + 2, true);
	}
	
	/**
	 * Walks every slot of the neighbour and takes stacks that TileEntityFurnace's check accepts
	 * when fuel is true, otherwise stacks with a FurnaceRecipes result. Each is offered to fit and
	 * the part that did not fit is written back, so coal stays in an input chest.
	 */
	private void pull(TileEntityBetterFurnace furnace, int side, int slot, boolean fuel) {
		IInventory from = this.neighbour(furnace, side);
		for(int i = 0; from != null && i < from.func_70302_i_(); i++){
			ItemStack stack = from.func_70301_a(i);
			if(stack != null && (fuel ? TileEntityFurnace.func_145954_b(stack) : FurnaceRecipes.func_77602_a().func_151395_a(stack) != null))
				from.func_70299_a(i, furnace.fit(slot, stack));
		}
	}
	
	private IInventory neighbour(TileEntity tile, int side) {
		if(side < 0) return null;
		// The Facing tables give each side's offset; side 5 from (0, 64, 0) reaches (1, 64, 0) in
		// the factory test.
		TileEntity next = tile.func_145831_w().func_147438_o(tile.field_145851_c + Facing.field_71586_b[side], tile.field_145848_d + Facing.field_71587_c[side], tile.field_145849_e + Facing.field_71585_d[side]);
		return next instanceof IInventory ? (IInventory) next : null;
	}

	@Override
	public boolean changesColor(IBetterFurnace furnace, int slot, TileEntity tile) {
		// An untagged kind 4 still counts as colouring and yields white.
		return furnace.func_70301_a(slot).func_77960_j() == 4;
	}

	@Override
	public int getColor(IBetterFurnace furnace, int slot, TileEntity tile) {
		ItemStack stack = furnace.func_70301_a(slot);
		boolean set = stack.func_77942_o() && stack.func_77978_p().func_74764_b("Color");
		// Alpha is forced to 0xff: Color 0xffff gives 0xff00ffff, and no Color gives 0xffffffff,
		// which is -1 as an int.
		return 0xff000000 | (set ? stack.func_77978_p().func_74762_e("Color") : 16777215);
	}

	@Override
	public int getFuelValue(int slot, IBetterFurnace furnace, int fuel, TileEntity tile) {
		return 0;
	}

	@Override
	public void modifySmeltingResult(IBetterFurnace furnace, ItemStack[] results, int slot, TileEntity tile) {
		// Neutral.
	}

	@Override
	public ItemStack[] getSmeltingResult(ItemStack input, IBetterFurnace furnace, int slot, TileEntity tile) {
		return null;
	}

}
