/*
 * Runs a furnace block with nine slots: slots 0 and 2 buffer into input slot 1 and fuel slot 3,
 * slots 4 and 5 take output, and slots 6–8 hold upgrade items. On the server, each func_145845_h
 * tick counts fuel down, moves the buffers forward, lights new fuel when canSmelt allows, and
 * advances ticksrunning until it equals getBurnTime, which is chosen by block metadata. smeltItem
 * then places results through fit. Items implementing IBFUpgrade in slots 6–8 are consulted at
 * each of these steps. The same NBT written by func_145841_b is saved to disk and sent as the
 * client sync packet.
 */
package at.brinorex.betterfurnaces.core;

import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.api.IBetterFurnace;
import at.brinorex.betterfurnaces.api.IElectricFuelItem;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.MathHelper;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class TileEntityBetterFurnace extends TileEntity implements IBetterFurnace {

	/**
	 * Only func_145839_a sets this, so func_145829_t guesses a facing from neighbours only for
	 * furnaces not read from NBT.
	 */
	private boolean loaded = false;
	private byte facing = 0;
	private String name = null;
	/**
	 * When true, slot 5 takes the overflow of single results, two-result recipes are allowed, and
	 * automation can also reach slots 0, 2 and 5.
	 */
	public boolean storage = false;
	
	public ItemStack[] inventory = new ItemStack[9];
	/**
	 * Cook progress in ticks; it is reset to 0 when it reaches getBurnTime or when smelting cannot
	 * go on.
	 */
	public int ticksrunning = 0;
	/**
	 * Remaining fuel ticks; tickswouldburn holds the value it started from and is the divisor for
	 * the fuel bar.
	 */
	public int ticksburning = 0;
	public boolean burning = false;
	public int tickswouldburn = 0;
	
	public FluidTank tank = new FluidTank(4000);
	
	/**
	 * Loaded from the "change" key, which func_145841_b always writes as true.
	 */
	public boolean hasChanged = false;
	
	/**
	 * Set to 3 when the burning state flips; when it counts down to 0 a second block update is
	 * forced three ticks after the first.
	 */
	int syncTicks = 0;
	
	public int getBurnTimeRemainingScaled(int scale)
	{
		// Integer math truncates: 800 ticks left of 1600 with scale 13 gives 10400 / 1600 = 6.
		return this.ticksburning * scale / this.tickswouldburn;
	}

	public int getCookProgressScaled(int scale)
	{
		// With metadata 0 the cook time is 100, so 40 ticks at scale 24 gives 960 / 100 = 9.
		return this.ticksrunning * scale / getBurnTime();
	}
	
	public int getEnergyScaled(int scale){
		// Only an IElectricFuelItem in the fuel slot reports energy; any other item or an empty
		// slot gives 0.
		if(this.inventory[3] != null && inventory[3].func_77973_b() instanceof IElectricFuelItem) {
			return ((IElectricFuelItem) this.inventory[3].func_77973_b()).getEnergyScaled(this, scale);
		}
		else
			return 0;
	}

	public boolean isBurning()
	{
		return this.ticksburning > 0;
	}
	
	public boolean canSmelt() {
		boolean can = this.canSmeltIntern();
		
		for(int i = 6; i < 9; i++){
			if(this.inventory[i] != null && this.inventory[i].func_77973_b() instanceof IBFUpgrade){
				// The upgrade's canSmelt is evaluated before && can, so every upgrade is still
				// called after an earlier check has already said no.
				can = ((IBFUpgrade) this.inventory[i].func_77973_b()).canSmelt(this, i, this) && can;
			}
		}
		
		return can;
	}
	
	public void smeltItem() {
		
		if(!this.canSmelt())
		{
			return;
		}
		
		// The result array is computed once and shared, so changes made in onSmelting are what
		// gets placed in the output slots.
		ItemStack[] results = this.getSmeltingResult(inventory[1]);
		
		for(int i = 6; i < 9; i++){
			if(this.inventory[i] != null && this.inventory[i].func_77973_b() instanceof IBFUpgrade){
				((IBFUpgrade) this.inventory[i].func_77973_b()).onSmelting(this, results, i, this);
			}
		}
		
		// canSmeltIntern allows two results only when both fit whole, so the remainders that fit
		// returns are not kept.
		if(results.length == 2)
		{
				this.fit(4, results[0]);
				this.fit(5, results[1]);
		}
		
		if(results.length == 1)
		{			
			// Without storage, any part of the result that does not fit in slot 4 is dropped.
			ItemStack left = this.fit(4, results[0]);
			
			if(this.storage)
			{
				this.fit(5, left);
			}
		}
		
		// One input item is used per smelt; an emptied stack is replaced by its container item,
		// which is null for items without one.
		--this.inventory[1].field_77994_a;
		
		if (this.inventory[1].field_77994_a == 0)
		{
			this.inventory[1] = inventory[1].func_77973_b().getContainerItem(inventory[1]);
		}
		
		for(int i = 6; i < 9; i++){
			if(this.inventory[i] != null && this.inventory[i].func_77973_b() instanceof IBFUpgrade){
				((IBFUpgrade) this.inventory[i].func_77973_b()).afterSmelting(this, results, i, this);
			}
		}
		
	}
	
	private boolean canSmeltIntern() {
		if(this.inventory[1] == null)
		{
			return false;
		}
		else
		{
			ItemStack[] results = this.getSmeltingResult(inventory[1]);
			// When no recipe matches, getInternalSmelting returns a one-element array holding
			// null; canFit(4, null) is false, so the method returns false.
			if(results == null || results.length <= 0 || results.length > 2) return false;
			
			// Two-result recipes need storage because the second result has only slot 5.
			if(results.length == 2 && this.storage && this.canFit(4, results[0]) && this.canFit(5, results[1]))
				return true;
			
			if(results.length == 1)
			{
				if(!this.storage)
					return this.canFit(4, results[0]);
				
				if(this.canFit(4, results[0])) return true;
				else if(results[0] != null)
				{
					// This finds what spills into slot 5. For example, 60 in slot 4 plus a result
					// of 8 with max 64 gives 68, so a copy of 4 must fit slot 5. If slot 4 holds a
					// different item or tag, the whole result must fit slot 5.
					ItemStack res = results[0].func_77946_l();
					// Slot 4 is non-null here: canFit returns true for an empty slot, so failing
					// with a non-null result means slot 4 holds something.
					int result = this.inventory[4].field_77994_a + res.field_77994_a;
					int max = Math.min(this.func_70297_j_(), res.func_77976_d());
					
					// If the items differ, res keeps its full size; if they match but do not
					// overflow, canFit(4) would already have passed.
					if(result > max && sameStack(this.inventory[4], res)) res.field_77994_a = result - max;
					
					return this.canFit(5, res);
				}
			}
			
			return false;
		}
	}

	private boolean canFit(int slot, ItemStack fill)
	{
		// The whole stack must fit; a partial fit counts as false.
		if(fill == null || slot < 0 || slot >= this.inventory.length) return false;
		
		if(inventory[slot] == null)
		{
			return true;
		}
		
		if(!sameStack(inventory[slot], fill))
		{
			return false;
		}
		
		int result = this.inventory[slot].field_77994_a + fill.field_77994_a;
		// The cap is the smaller of the slot limit 64 and the item's own maximum stack size, so 15
		// plus 2 ender pearls fails against 16.
		return (result <= this.func_70297_j_() && result <= fill.func_77976_d());
	}
	
	private static boolean sameStack(ItemStack a, ItemStack b)
	{
		// Both the item and its tag must match for two stacks to merge.
		return a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}
	
	public int getColor() {
		
		// Upgrades are checked in slot order, so the first one in 6..8 that changes colour
		// decides; otherwise opaque white is used.
		for(int i = 6; i < 9; i++){
			if(this.inventory[i] != null && this.inventory[i].func_77973_b() instanceof IBFUpgrade){
				IBFUpgrade upgrade = (IBFUpgrade) this.inventory[i].func_77973_b();
				if(upgrade.changesColor(this, i, this))
				{
					return upgrade.getColor(this, i, this);
				}
			}
		}
		
		return 0xffffffff;
	}

	/**
	 * Merges a copy into the slot and returns what is left over, or null; the passed stack is not
	 * changed, so callers must use the return value. Example: 60 held, 8 offered, cap 64 leaves 64
	 * in the slot and returns a copy of 4.
	 */
	public ItemStack fit(int slot, ItemStack stack)
	{
		// A null stack returns null, and a bad slot returns the stack untouched.
		if(stack == null || slot < 0 || slot >= this.inventory.length) return stack;
		
		if(this.inventory[slot] == null)
		{
			this.inventory[slot] = stack.func_77946_l();
			return null;
		}
		else if(!sameStack(stack, this.inventory[slot]))
		{
			return stack;
		}
		else
		{
			int result = this.inventory[slot].field_77994_a + stack.field_77994_a;
			int max = Math.min(this.func_70297_j_(), stack.func_77976_d());
			this.inventory[slot].field_77994_a = Math.min(max, result);
			
			if(result - max <= 0) return null;
			
			// The remainder is a copy of the stack, tag included.
			return stack.func_77946_l().func_77979_a(result - max);
		}
	}
	
	public int getBurnTime() {
		
		// Ticks per item: metadata 0 is 100, 1 is 50, 2 is 25, 3 is 5, 4 is 1, and any other value
		// keeps 200. getItemBurnTime also scales fuel by this value.
		int time = 200;
		
		int meta = this.field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		if(meta == 0) time = 100;
		else if (meta == 1) time = 50;
		else if (meta == 2) time = 25;
		else if (meta == 3) time = 5;
		else if (meta == 4) time = 1;
		
		return time;
	}
	
	@Override
	public void func_145845_h()
	{
	
		// Captured before the decrement so the check near the end can detect a switch between
		// burning and not burning.
		boolean wasBurning = this.isBurning();
        boolean invChanged = false;

        if (this.ticksburning > 0)
        {
                --this.ticksburning;
        }
		
		// Game logic runs only on the server; the client only counts ticksburning down between
		// syncs.
		if(!this.field_145850_b.field_72995_K)
		{		
			for(int i = 6; i < 9; i++){
				if(this.inventory[i] != null && this.inventory[i].func_77973_b() instanceof IBFUpgrade){
					((IBFUpgrade) this.inventory[i].func_77973_b()).updateTick(this, i, this);
				}
			}
			
			if(this.inventory[3] != null && this.inventory[3].func_77973_b() instanceof IElectricFuelItem) {
				((IElectricFuelItem) this.inventory[3].func_77973_b()).update(this);
			}
			
			// The leftover from fit is written back, so a buffer slot keeps what did not fit and
			// becomes null when fully moved.
			this.inventory[0] =  this.fit(1, this.inventory[0]);
			this.inventory[2] =  this.fit(3, this.inventory[2]);
			
	        // New fuel is taken only when the old burn has ended and there is something to smelt,
	        // so fuel is not wasted.
	        if (this.ticksburning == 0 && this.canSmelt())
	        {
	        	// A lava-filled container is not burned as item fuel here.
	        	if(this.inventory[3] != null && !this.isLava(this.inventory[3]))
	        	{        				
	        		this.ticksburning = this.getItemBurnTime(this.inventory[3]);
	        		this.tickswouldburn = this.ticksburning;
	        	}
	
        		// A positive burn time means the fuel item was accepted, so one item is used up;
        		// an emptied stack becomes its container item.
        		if (this.ticksburning > 0)
                {
        			invChanged = true;
        			
        			if (this.inventory[3] != null)
        			{        				
        				--this.inventory[3].field_77994_a;

        				if (this.inventory[3].field_77994_a == 0)
        				{
        					this.inventory[3] = inventory[3].func_77973_b().getContainerItem(inventory[3]);
        				}
        				
        			}
                }
     			
        		// If no item fuel lit, an electric item in slot 3 can grant exactly one cook's
        		// worth of burn when canSmeltAndTakeEnergy agrees.
        		if(this.ticksburning == 0 && this.inventory[3] != null && this.inventory[3].func_77973_b() instanceof IElectricFuelItem && ((IElectricFuelItem) this.inventory[3].func_77973_b()).canSmeltAndTakeEnergy(this))
        		{
        			this.tickswouldburn = this.ticksburning = this.getBurnTime();
        			invChanged = true;
        		}
	        }
	        
	        if(this.isBurning() && this.canSmelt())
	        {
	           	++this.ticksrunning;        		
	
	            // The smelt fires when progress reaches the current cook time, then progress
	            // starts again from 0.
	            if (this.ticksrunning == this.getBurnTime())
	            {
	                this.ticksrunning = 0;
	                this.smeltItem();
	                invChanged = true;	                	
	            }   
	        }
	        else
	        {
	            this.ticksrunning = 0;
	        }

	        if (wasBurning != this.ticksburning > 0)
	        {       	
	            invChanged = true;
				// burning is the synced flag that getLightValue reads on both sides.
				this.burning = this.ticksburning > 0;
				this.syncTicks = 3;
	        }
	        
	        if(this.syncTicks > 0){
	        	--this.syncTicks;
	        	if(this.syncTicks == 0)
	        		invChanged = true;
	        }
		}
        
        // AFTER ITEM CHANGING
        if(invChanged) {
        	// The block update sends the new description packet to clients, and the tile is marked
        	// for saving.
        	this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			this.func_70296_d();
        }
	}
	
	private boolean isLava(ItemStack container){
		// The fluid is looked up through Forge's fluid container registry.
		FluidStack fluid =   FluidContainerRegistry.getFluidForFilledItem(container);
		return fluid != null && fluid.getFluid() == FluidRegistry.LAVA;
	}
	
	private int getItemBurnTime(ItemStack stack)
	{
		// Each upgrade adds to the running total and sees the amount reached so far.
		int fuel = TileEntityFurnace.func_145952_a(stack);
		
		for(int i = 6; i < 9; i++){
			if(this.inventory[i] != null && this.inventory[i].func_77973_b() instanceof IBFUpgrade){
				fuel += ((IBFUpgrade) this.inventory[i].func_77973_b()).getFuelValue(i, this, fuel, this);
			}
		}
		
		// Coal gives 1600 ticks; at metadata 0 that becomes 1600 * 100 / 200 = 800 ticks, which is
		// still eight 100-tick smelts.
		return fuel * getBurnTime() / 200; // 200 is normal burn time of a furnace
	}

	@Override
	public void func_145829_t() {
		// A freshly placed furnace has no saved facing, so one is guessed from the neighbouring
		// blocks.
		super.func_145829_t();
		
		if(!this.loaded)
		{
			this.setDefaultDirection();
		}
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		
		nbt.func_74774_a("face", this.facing);
		
		

		// A name is written only when one is set, so the default key in func_145825_b is rebuilt
		// on load.
		if (this.func_145818_k_())
		{
			nbt.func_74778_a("CustomName", this.name);
		}
		
		nbt.func_74757_a("storage", this.storage);
		
		NBTTagList items = new NBTTagList();

		// The loop uses a byte index because the slot is stored as a byte tag.
		for (byte i = 0; i < this.inventory.length; ++i)
		{
			if (this.inventory[i] != null)
			{
				NBTTagCompound itemTag = new NBTTagCompound();
				itemTag.func_74774_a("Slot", i);
				this.inventory[i].func_77955_b(itemTag);
				items.func_74742_a(itemTag);
			}
		}

		nbt.func_74782_a("Items", items);		
		
		nbt.func_74768_a("burntime", this.ticksburning);
		nbt.func_74768_a("smelttime", this.ticksrunning);
		nbt.func_74768_a("itemtime", this.tickswouldburn);
		nbt.func_74757_a("burning", this.burning);
		// Always true, so any read from this data sets hasChanged.
		nbt.func_74757_a("change", true);
		
		// The tank writes its keys into the same compound as the furnace fields.
		this.tank.writeToNBT(nbt);
		
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		
		this.facing = nbt.func_74771_c("face");
		
		if (nbt.func_74764_b("CustomName"))
		{
			this.name = nbt.func_74779_i("CustomName");
		}
		
		this.storage = nbt.func_74767_n("storage");
		
		NBTTagList items = nbt.func_150295_c("Items", 10);
		// Clearing first makes slots missing from the list empty, which matters when a sync packet
		// reports an emptied slot.
		Arrays.fill(this.inventory, null);

		for (int i = 0; i < items.func_74745_c(); ++i)
		{
			NBTTagCompound itemTag = items.func_150305_b(i);
			byte slot = itemTag.func_74771_c("Slot");

			// Slot numbers outside 0..8 are ignored rather than written past the array.
			if (slot >= 0 && slot < this.inventory.length)
			{
				this.inventory[slot] = ItemStack.func_77949_a(itemTag);
			}
		}

		this.ticksburning = nbt.func_74762_e("burntime");
		this.ticksrunning = nbt.func_74762_e("smelttime");
		this.tickswouldburn = nbt.func_74762_e("itemtime");
		this.burning = nbt.func_74767_n("burning");
		this.hasChanged = nbt.func_74767_n("change");
		
		this.tank.readFromNBT(nbt);
		
		this.loaded = true;
	}
	
	@Override
	public boolean canUpdate() {
		return true;
	}
	
	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbt = new NBTTagCompound();
		// The packet carries the full save data, inventory and tank included.
		this.func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, nbt);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		// The client overwrites its state with the server's, through the same reader used for
		// loading.
		this.func_145839_a(packet.func_148857_g());
	}
	
	public int getLightValue(){
		// Full light while burning, none otherwise.
		return this.burning ? 15 : 0;
	}
	
	protected void setDefaultDirection()
    {
        // Runs only on the server; later checks override earlier ones, so east/west wins over
        // north/south, and facing stays 0 if no side qualifies.
        if (!this.field_145850_b.field_72995_K)
        {
            Block north = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e - 1);
            Block south = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e + 1);
            Block west = this.field_145850_b.func_147439_a(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e);
            Block east = this.field_145850_b.func_147439_a(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e);

            if (north.func_149730_j() && !south.func_149730_j())
                this.facing = 3;
            if (south.func_149730_j() && !north.func_149730_j())
                this.facing = 2;
            if (west.func_149730_j() && !east.func_149730_j())
                this.facing = 5;
            if (east.func_149730_j() && !west.func_149730_j())
                this.facing = 4;
        }
    }
	
	public void placedBy(EntityLivingBase entity, ItemStack stack)
	{
		// Yaw is mapped to a quadrant: yaw 90 gives 90 * 4 / 360 + 0.5 = 1.5, floored to 1, so
		// facing 5. The & 3 folds negative yaw into 0..3.
		int direction = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		this.facing = (byte) (direction == 0 ? 2 : direction == 1 ? 5 : direction == 2 ? 3 : 4);

		if (stack.func_82837_s())
		{
			this.name = stack.func_82833_r();
		}
	}

	/**
	 * Returns an array containing the indices of the slots that can be accessed by automation on the given side of this
	 * block.
	 */
	@Override
	public int[] func_94128_d(int side) {
		// The front face exposes the upgrade slots, the top exposes input, the bottom exposes
		// output, and the other sides expose fuel; storage adds the buffer slots and slot 5.
		if(side == this.facing)
		{
			return new int[]{6,7,8};
		}
		else if(side == 1)
		{
			return this.storage ? new int[]{1, 0} : new int[]{1};
		}
		else if(side == 0)
		{
			return this.storage ? new int[]{4, 5} : new int[]{4};
		}
		else
		{
			return this.storage ? new int[]{3, 2} : new int[]{3};
		}
	}

	/**
	 * Returns true if automation can insert the given item in the given slot from the given side. Args: Slot, item,
	 * side
	 */
	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		// Automation may insert into any slot except the two output slots.
		return slot != 4 && slot != 5;
	}

	/**
	 * Returns true if automation can extract the given item in the given slot from the given side. Args: Slot, item,
	 * side
	 */
	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		// Extraction is allowed from every slot and side.
		return true;
	}

	/**
	 * Returns the number of slots in the inventory.
	 */
	@Override
	public int func_70302_i_() {
		return 9;
	}

	/**
	 * Returns the stack in slot i
	 */
	@Override
	public ItemStack func_70301_a(int slot) {
		return this.inventory[slot];
	}

	/**
	 * Removes from an inventory slot (first arg) up to a specified number (second arg) of items and returns them in a
	 * new stack.
	 */
	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (inventory[slot] == null) {
			return null;
		}
		else if (inventory[slot].field_77994_a <= amount) {
			ItemStack removed = inventory[slot];
			inventory[slot] = null;
			
			// Changes in upgrade slots 6–8 trigger a block update so the client sees them, for
			// example a colour change.
			if(slot > 5 && slot < 9)
				this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			
			return removed;
		}
		else {
			// The stack is split in place, so the slot keeps the rest.
			ItemStack removed = inventory[slot].func_77979_a(amount);

			if (inventory[slot].field_77994_a == 0) {
				inventory[slot] = null;
			}
			
			if(slot > 5 && slot < 9)
				this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			
			return removed;
		}
	}

	/**
	 * When some containers are closed they call this on each slot, then drop whatever it returns as an EntityItem -
	 * like when you close a workbench GUI.
	 */
	@Override
	public ItemStack func_70304_b(int slot) {
		if (inventory[slot] != null) {
			ItemStack stack = inventory[slot];
			// The slot is emptied without a block update, even for upgrade slots.
			inventory[slot] = null;
			
			return stack;
		}
		else {
			return null;
		}
	}

	/**
	 * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
	 */
	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		this.inventory[slot] = stack;
		// The stack is stored first and then reduced to 64 in place.
		if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
			stack.field_77994_a = this.func_70297_j_();
		}
		if(slot > 5 && slot < 9)
			this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Get the name of this object. For players this returns their username
	 */
	@Override
	public String func_145825_b() {
		// Without a custom name, a translation key built from the block metadata is returned.
		return this.name == null ? "tile.brinorex.bf." + this.func_145832_p() + ".name" : this.name;
	}

	/**
	 * Returns true if this thing is named
	 */
	@Override
	public boolean func_145818_k_() {
		return this.name != null;
	}

	/**
	 * Returns the maximum stack size for a inventory slot. Seems to always be 64, possibly will be extended.
	 */
	@Override
	public int func_70297_j_() {
		return 64;
	}

	/**
	 * Do not make give this method the name canInteractWith because it clashes with Container
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Use is allowed only while this tile is still at its position and the player is within 8
		// blocks (squared distance 64).
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {

	}

	@Override
	public void func_70305_f() {

	}

	/**
	 * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
	 */
	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public double func_96107_aA() {
		return this.field_145851_c;
	}

	@Override
	public double func_96109_aB() {
		return this.field_145848_d;
	}

	@Override
	public double func_96108_aC() {
		return this.field_145849_e;
	}

	@Override
	public byte getFacing() {
		return this.facing;
	}
	
	@Override
	public ItemStack[] getSmeltingResult(ItemStack input) {
		
		// The base result comes first; each upgrade may then change the shared array in slot
		// order.
		ItemStack[] smelt = this.getInternalSmelting(input);
		
		for(int i = 6; i < 9; i++){
			if(this.inventory[i] != null && this.inventory[i].func_77973_b() instanceof IBFUpgrade){
				((IBFUpgrade) this.inventory[i].func_77973_b()).modifySmeltingResult(this, smelt, i, this);
			}
		}
		
		return smelt;
	}
	
	public ItemStack[] getInternalSmelting(ItemStack input){
		
		for(int i = 6; i < 9; i++){
			if(this.inventory[i] != null && this.inventory[i].func_77973_b() instanceof IBFUpgrade){
				// The first upgrade that returns a non-null array supplies the whole result, and
				// later upgrades are not asked.
				ItemStack[] smelted = ((IBFUpgrade) this.inventory[i].func_77973_b()).getSmeltingResult(input, this, i, this);
				if(smelted != null) return smelted;
			}
		}
		
		// The vanilla recipe result, which is null for an unknown input, wrapped as a single
		// result.
		return new ItemStack[]{FurnaceRecipes.func_77602_a().func_151395_a(input)};
	}

	@Override
	public boolean hasExtraStorage() {
		return this.storage;
	}

	@Override
	public boolean hasUpgrade(Item upgrade) {
		return this.getUpgrade(upgrade) != null;
	}
	
	@Override
	public boolean hasElectricUpgrade(){
		return this.inventory[3] != null && this.inventory[3].func_77973_b() instanceof IElectricFuelItem;
	}

	@Override
	public ItemStack getUpgrade(Item upgrade) {
		for(int i = 6; i < 9; i++){
			// Items are compared by identity, so the first matching upgrade in slots 6..8 is
			// returned.
			if(this.inventory[i] != null && this.inventory[i].func_77973_b() == upgrade)
			{
				return this.inventory[i];
			}
		}
		return null;
	}
	
	/**
	 * Client-only: reads x, y, z, a length and that many compressed NBT bytes, then loads them
	 * into the tile entity at that position and marks the block for update.
	 */
	public static void recieveData(byte[] data) {
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
		
		try {
			int x = dis.readInt();
			int y = dis.readInt();
			int z = dis.readInt();
			int length = dis.readInt();
			// The length is checked against the bytes actually left before the buffer is
			// allocated, so a negative or oversized length fails as an IOException.
			if (length < 0 || length > dis.available()) {
				throw new IOException("Invalid NBT length: " + length);
			}
			byte[] nbtBytes = new byte[length];
			dis.readFully(nbtBytes);
			NBTTagCompound nbt = CompressedStreamTools.func_152457_a(nbtBytes, NBTSizeTracker.field_152451_a);
			Minecraft.func_71410_x().field_71441_e.func_147438_o(x, y, z).func_145839_a(nbt);
			Minecraft.func_71410_x().field_71441_e.func_147471_g(x, y, z);
		} catch (IOException e) {
			// A failed read is printed and otherwise ignored, so the client keeps its old state.
			e.printStackTrace();
		}
	}
}
