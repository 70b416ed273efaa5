/*
 * Edits the upgrade item the player is holding, shown in one slot bound to the selected hotbar
 * stack. On the client, func_75142_b sends that stack's compressed NBT to the server as a
 * BFMessage of type 0. recieveNBTData applies received bytes to the held stack, keeping only the
 * Factory Out, In and Fin bytes and the Color int.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.network.BFMessage;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;

public class ContainerUpgrade extends Container {
	
	public ContainerUpgrade(InventoryPlayer ip, int ID){
		id = ID;
		// GuiUpgrade draws controls only for ids 1 to 5, so 7 is shown with screen 5's controls.
		if(id == 7) id = 5;
		inv = ip;
		// Slot 0 is the player's selected hotbar stack, held in a SlotDisabled.
		func_75146_a(new SlotDisabled(ip, ip.field_70461_c, 154, 6));
	}
	
	public int id;
	public InventoryPlayer inv;
	
	 @Override
	public boolean func_75145_c(EntityPlayer entityplayer) {
		return true;
	}

	 public ItemStack func_82846_b(EntityPlayer player, int index)
	    {
	        return this.func_75139_a(index).func_75211_c();
	    }

	 @Override
	public void func_75142_b(){
		 super.func_75142_b();
		 // Only the client sends, and only when the stack has a tag; GuiUpgrade calls this after
		 // each edit.
		 if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT){
			ItemStack is = func_75139_a(0).func_75211_c();
			if(is.func_77942_o()){
				BetterFurnaces.instance.sendToServer(new BFMessage((byte)0,getData(is.field_77990_d)));
			}
		}
	}
	 
	 private byte[] getData(NBTTagCompound nbt){
	    	try {
				return CompressedStreamTools.func_74798_a(nbt);
			} catch (IOException e) {
				e.printStackTrace();
			}
	    	return new byte[]{};
	    }
	 
	public void recieveNBTData(byte[] data) {
		ItemStack is = func_75139_a(0).func_75211_c();
		if(is == null) return;
		try {
			// Decompresses with a 2097152-byte limit. An IOException is printed and leaves the
			// stack unchanged.
			NBTTagCompound received = CompressedStreamTools.func_152457_a(data, new NBTSizeTracker(2097152L));
			if(received.func_74764_b("Factory")){
				NBTTagCompound in = received.func_74775_l("Factory");
				// A fresh compound is built so that only the three direction bytes carry over; any
				// other keys in the received Factory are dropped.
				NBTTagCompound factory = new NBTTagCompound();
				copyByte(in, factory, "Out");
				copyByte(in, factory, "In");
				copyByte(in, factory, "Fin");
				is.func_77983_a("Factory", factory);
			}
			if(received.func_74764_b("Color")){
				is.func_77983_a("Color", new NBTTagInt(received.func_74762_e("Color")));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies a byte key only when the source has it, so absent directions stay absent.
	 */
	private static void copyByte(NBTTagCompound from, NBTTagCompound to, String key){
		if(from.func_74764_b(key)) to.func_74774_a(key, from.func_74771_c(key));
	}
	
	
}
