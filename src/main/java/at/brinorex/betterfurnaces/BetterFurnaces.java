/*
 * Mod entry point that wires everything up in one init handler: it registers the furnace block
 * with ItemBetterFurnace as its item, the tile entity under "brinorex.bf" and the upgrade item. It
 * then opens the "betterfurnaces" channel for BFMessage and registers the GUI handler, and on the
 * client side only the block renderer. Other classes reach the block, the upgrade item and the
 * channel through the static instance, so these fields are null until init has run.
 */
package at.brinorex.betterfurnaces;

import at.brinorex.betterfurnaces.core.BlockBetterFurnace;
import at.brinorex.betterfurnaces.core.ItemBetterFurnace;
import at.brinorex.betterfurnaces.core.ItemUpgrade;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;
import at.brinorex.betterfurnaces.gui.GuiHandler;
import at.brinorex.betterfurnaces.gui.RenderBF;
import at.brinorex.betterfurnaces.network.BFMessage;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

@Mod(modid = "betterfurnaces")
public class BetterFurnaces {
	
	@Mod.Instance("betterfurnaces")
	public static BetterFurnaces instance;
	
	public Block blockbf;
	public Item upgrade;
	public SimpleNetworkWrapper channel;
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		blockbf = new BlockBetterFurnace();
		GameRegistry.registerBlock(blockbf, ItemBetterFurnace.class, "betterfurnace");
		GameRegistry.registerTileEntity(TileEntityBetterFurnace.class, "brinorex.bf");
		upgrade = new ItemUpgrade();
		GameRegistry.registerItem(upgrade, "upgrade");
		
		channel = NetworkRegistry.INSTANCE.newSimpleChannel("betterfurnaces");
		// The same class and handler serve both directions: discriminator 0 is received on the
		// server and 1 on the client, and BFMessage.Handler checks the type byte and side once
		// more.
		channel.registerMessage(BFMessage.Handler.class, BFMessage.class, 0, Side.SERVER);
		channel.registerMessage(BFMessage.Handler.class, BFMessage.class, 1, Side.CLIENT);
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
		
		if(event.getSide() == Side.CLIENT)
			RenderingRegistry.registerBlockHandler(new RenderBF(RenderingRegistry.getNextAvailableRenderId()));
	}
	
	public void sendToServer(IMessage message){
		channel.sendToServer(message);
	}

}
