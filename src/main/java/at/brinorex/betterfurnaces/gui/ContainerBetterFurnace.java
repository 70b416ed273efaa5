/*
 * Builds the furnace screen's container, placing furnace, upgrade and player slots whose indices
 * depend on the tile's storage flag. Furnace state reaches the client through numbered
 * progress-bar channels: 0 to 3 carry run, burn and would-burn ticks plus scaled energy, 4 and 5
 * the tank's fluid id and amount, and 6 upward one byte each of the fluid's compressed NBT.
 * func_75132_a sends the full set to a new listener and seeds the last-sent fields. func_75142_b
 * then resends tick and energy values only when they change, and func_75137_b rebuilds all of them
 * on the client. Shift-clicks are routed by item kind in func_82846_b.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.api.IElectricFuelItem;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.fluids.FluidStack;

public class ContainerBetterFurnace extends Container{

	
	/**
	 * Furnace whose slots and progress fields this container reads; on the client, channels 0 to 2
	 * are written straight back into it.
	 */
	public TileEntityBetterFurnace tile;
	/**
	 * Client-side copies filled by func_75137_b from channels 3, 4 and 5; nothing in this class
	 * writes them on the server.
	 */
	public int energy;
	public int fluidid;
	public int fluidamount;
	/**
	 * Client-side compressed fluid NBT as received on channels 6 and up; reset to null whenever
	 * channel 4 arrives, then grown as bytes come in.
	 */
	public byte[] fluidnbt = null;
	
	public ContainerBetterFurnace(TileEntityBetterFurnace tebf, InventoryPlayer ip){
		tile = tebf;
		
		// Slots are added in this order. With storage the container indices are 0 input, 1 storage
		// input, 2 fuel, 3 storage fuel, 4 and 5 outputs, and 6 to 8 upgrades. Without storage
		// they are 0 input, 1 fuel, 2 output and 3 to 5 upgrades. func_82846_b hard-codes both
		// layouts.
		func_75146_a(new Slot(tebf,1,56,17));
		if(tebf.storage) func_75146_a(new Slot(tebf,0,38,17));
		func_75146_a(new Slot(tebf,3,56,53));
		if(tebf.storage) func_75146_a(new Slot(tebf,2,38,53));
		// Output slots are SlotFurnace, which refuse items placed by the player and credit the
		// player when results are taken out.
		func_75146_a(new SlotFurnace(ip.field_70458_d,tebf,4,116,35));
		if(tebf.storage) func_75146_a(new SlotFurnace(ip.field_70458_d,tebf,5,134,35));
		
		// Built with pack false, so these slots accept IBFUpgrade items.
		func_75146_a(new SlotUpgrade(tebf,6,10,17,false));
		func_75146_a(new SlotUpgrade(tebf,7,10,35,false));
		func_75146_a(new SlotUpgrade(tebf,8,10,53,false));
		
		int i;
		
		// Main player inventory is 27 slots with inventory indices 9 to 35, in rows 18 pixels
		// apart. They become container slots 9 to 35 with storage, otherwise 6 to 32.
		for(i = 0; i < 3; ++i)
        {
            for(int j = 0; j < 9; ++j)
            {
                this.func_75146_a(new Slot(ip, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Hotbar, inventory indices 0 to 8, is added last: container slots 36 to 44 with storage,
        // 33 to 41 without.
        for(i = 0; i < 9; ++i)
        {
            this.func_75146_a(new Slot(ip, i, 8 + i * 18, 142));
        }
		
	}
	
	/**
	 * Sends a newly added listener every value at once, then records the tick and energy values so
	 * func_75142_b resends them only after a change. An empty tank sends nothing on channels 4 and
	 * 5, so the client keeps whatever those fields held.
	 */
	public void func_75132_a(ICrafting crafting)
    {
        super.func_75132_a(crafting);
       
        crafting.func_71112_a(this, 0, this.tile.ticksrunning);
        crafting.func_71112_a(this, 1, this.tile.ticksburning);
        crafting.func_71112_a(this, 2, this.tile.tickswouldburn);
        crafting.func_71112_a(this, 3, this.tile.getEnergyScaled(16));
        FluidStack f = tile.tank.getFluid();
        if(f != null){
        	crafting.func_71112_a(this, 4, f.getFluidID());
            crafting.func_71112_a(this, 5, f.amount);
            if(f.tag != null){
            	// fluid NBT is sent byte by byte starting at id 6
            	byte[] fnbt = getData(f.tag);
		        for(int i = 0; i < fnbt.length; i++){
            		crafting.func_71112_a(this, 6+i, fnbt[i]);
            	}
            }
        }
        
        // Seeding these here keeps the next func_75142_b from resending values this listener has
        // just received.
        this.lastticksrunning = this.tile.ticksrunning;
        this.lastticksburning = this.tile.ticksburning;
        this.lasttickswouldburn = this.tile.tickswouldburn;
        this.lastenergy = this.tile.getEnergyScaled(16);
    }
	
	/**
	 * Values last sent to listeners, compared against the tile on each call to decide what to
	 * resend.
	 */
	private int lastticksrunning;
	private int lastticksburning;
	private int lasttickswouldburn;
	private int lastenergy;
	 /**
	  * Called repeatedly while the container is open. Tick and energy channels go out only on
	  * change, but fluid id, amount and every NBT byte are sent on each call. The last-sent fields
	  * are updated only after the loop, so every listener is compared against the same old values.
	  */
	 public void func_75142_b()
	    {
	        super.func_75142_b();
	        FluidStack f = tile.tank.getFluid();
	        for (Object crafter : this.field_75149_d) {
	            ICrafting icrafting = (ICrafting)crafter;

	            if (this.lastticksrunning != this.tile.ticksrunning)
	            {
	                icrafting.func_71112_a(this, 0, this.tile.ticksrunning);
	            }

	            if (this.lastticksburning != this.tile.ticksburning)
	            {
	                icrafting.func_71112_a(this, 1, this.tile.ticksburning);
	            }

	            if (this.lasttickswouldburn != this.tile.tickswouldburn)
	            {
	                icrafting.func_71112_a(this, 2, this.tile.tickswouldburn);
	            }
	            if (this.lastenergy != this.tile.getEnergyScaled(16))
	            {
	                icrafting.func_71112_a(this, 3, this.tile.getEnergyScaled(16));
	            }
	            // Channel 4 goes out before the NBT bytes because the client drops its NBT buffer
	            // when channel 4 arrives, so the bytes that follow rebuild it. An empty tank sends
	            // id and amount 0.
	            if(f != null){
		            icrafting.func_71112_a(this, 4, f.getFluidID());
		            icrafting.func_71112_a(this, 5, f.amount);
		            if(f.tag != null){
		            	byte[] fnbt = getData(f.tag);
				        for(int j = 0; j < fnbt.length; j++){
		            		icrafting.func_71112_a(this, 6+j, fnbt[j]);
		            	}
	            	}
	            } else {
	            	icrafting.func_71112_a(this, 4, 0);
	            	icrafting.func_71112_a(this, 5, 0);
	            }
	        }

	        this.lastticksrunning = this.tile.ticksrunning;
	        this.lastticksburning = this.tile.ticksburning;
	        this.lasttickswouldburn = this.tile.tickswouldburn;
	        this.lastenergy = this.tile.getEnergyScaled(16);
	    }
	
	 /**
	  * Serializes the fluid tag to compressed NBT bytes. On IOException it prints the trace and
	  * returns an empty array, so no NBT channels are sent.
	  */
	 private byte[] getData(NBTTagCompound nbt){
	    	try {
				return CompressedStreamTools.func_74798_a(nbt);
			} catch (IOException e) {
				e.printStackTrace();
			}
	    	return new byte[]{};
	    }
	 
	 @SideOnly(Side.CLIENT)
	 public void func_75137_b(int ID, int data){
		 if(ID == 0) this.tile.ticksrunning = data;
         if(ID == 1) this.tile.ticksburning = data;
         if(ID == 2) this.tile.tickswouldburn = data;
         if(ID == 3) this.energy = data;
         if(ID == 4) { this.fluidid = data; fluidnbt = null; }
         if(ID == 5) this.fluidamount = data;
         if(ID >= 6){
        	 int i = ID - 6;
        	 if(fluidnbt == null) fluidnbt = new byte[]{};
        	 // Grows the buffer to exactly i+1 and copies the old bytes, so bytes arriving out of
        	 // order still land in place. For example, ID 9 with a 2-byte buffer gives i 3 and a
        	 // new 4-byte array holding the two old bytes; byte 2 stays 0 until it arrives.
        	 if(fluidnbt.length <= i){
        		 byte[] old = fluidnbt;
        		 fluidnbt = new byte[i+1];
        		 System.arraycopy(old, 0, fluidnbt, 0, old.length);
        	 }
        	 // The cast keeps the low eight bits, recovering the byte that was widened to int when
        	 // sent.
        	 fluidnbt[i] = (byte)data;
         }
	 }
	
	/**
	 * The screen stays open only while the tile's own usable-by-player check passes.
	 */
	public boolean func_75145_c(EntityPlayer player) {
		return tile.func_70300_a(player);
	}  
	
	/**
	 * Shift-click handler. It moves the clicked stack to another slot range with func_75135_a,
	 * whose end index is exclusive and whose last flag fills from the end. It returns null when
	 * nothing moved, otherwise a copy of the stack as it was before the move.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        ItemStack copy = null;
        Slot slot = (Slot)this.field_75151_b.get(index);
        
        if (slot != null && slot.func_75216_d())
        {
            ItemStack stack = slot.func_75211_c();
            copy = stack.func_77946_l();

            if(tile.storage){
            	// In the storage layout, slots 4 and 5 are the outputs.
            	if (index != 4 && index != 5)
                {
                    // Above 8 means a player slot. Item kind is checked first: a smeltable item
                    // goes only to inputs 0 and 1, fuel or an IElectricFuelItem to 2 and 3, and an
                    // upgrade to 6 to 8. Only other items swap between main inventory and hotbar.
                    // A failed merge returns null.
                    if (index > 8)
                    {
                        if (FurnaceRecipes.func_77602_a().func_151395_a(stack) != null)
                        {
	                        if (!this.func_75135_a(stack, 0, 2, false))
	                        {
	                            return null;
	                        }
                        }else if(TileEntityFurnace.func_145954_b(stack)||stack.func_77973_b() instanceof IElectricFuelItem){
                        	if(!this.func_75135_a(stack, 2, 4, false)){
                        		return null;
                        	}
                        } 
                        else if (stack.func_77973_b() instanceof IBFUpgrade)
                        {
                            if (!this.func_75135_a(stack, 6, 9, false))
                            {
                                return null;
                            }
                        }
                        else if (index < 36)
                        {
                            if (!this.func_75135_a(stack, 36, 45, false))
                            {
                                return null;
                            }
                        }
                        else if (index < 45)
                        {
                            if (!this.func_75135_a(stack, 9, 36, false))
                            {
                                return null;
                            }
                        }
                    }
                    else if (!this.func_75135_a(stack, 9, 45, false))
                    {
                        return null;
                    }
                }
                else
                {
                    // Outputs fill the player inventory from the hotbar end, then func_75220_a
                    // lets the slot react to the amount taken.
                    if (!this.func_75135_a(stack, 9, 45, true))
                    {
                        return null;
                    }

                    slot.func_75220_a(stack, copy);
                }
            }else{//no storage
            	// Index 2 is the only output without storage; it fills slots 6 to 41 starting from
            	// the hotbar end.
            	if(index == 2){
            		if (!this.func_75135_a(stack, 6, 42, true))
                    {
                        return null;
                    }

                    slot.func_75220_a(stack, copy);
            	}else if (index > 5)
                {
                    if (FurnaceRecipes.func_77602_a().func_151395_a(stack) != null)
                    {
                        if (!this.func_75135_a(stack, 0, 1, false))
                        {
                            return null;
                        }
                    }else if(TileEntityFurnace.func_145954_b(stack)||stack.func_77973_b() instanceof IElectricFuelItem){
                    	if(!this.func_75135_a(stack, 1, 2, false)){
                    		return null;
                    	}
                    }
                    else if (stack.func_77973_b() instanceof IBFUpgrade)
                    {
                        if (!this.func_75135_a(stack, 3, 6, false))
                        {
                            return null;
                        }
                    }
                    else if (index < 33)
                    {
                        if (!this.func_75135_a(stack, 33, 42, false))
                        {
                            return null;
                        }
                    }
                    else if (index < 42)
                    {
                        if (!this.func_75135_a(stack, 6, 33, false))
                        {
                            return null;
                        }
                    }
                }
                else
                {
                    // Input, fuel and upgrade slots 0, 1 and 3 to 5 empty into 6 to 41.
                    if (!this.func_75135_a(stack, 6, 42, false))
                    {
                        return null;
                    }
                }
            }
            
            // A fully moved stack leaves the slot empty; otherwise the slot is only marked
            // changed.
            if (stack.field_77994_a == 0)
            {
                slot.func_75215_d(null);
            }
            else
            {
                slot.func_75218_e();
            }

            // An unchanged size means nothing could move, so returning null ends the transfer.
            if (stack.field_77994_a == copy.field_77994_a)
            {
                return null;
            }

            slot.func_82870_a(player, stack);
        }

        return copy;
    }
	
}
