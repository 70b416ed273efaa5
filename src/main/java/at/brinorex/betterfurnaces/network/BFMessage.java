/*
 * Network message made of a type byte followed by raw data up to the end of the buffer, with no
 * length field. Its handler passes type 0 only on the server, into the sender's open
 * ContainerUpgrade, and type 1 only on the client, into TileEntityBetterFurnace.recieveData. It
 * returns null, so nothing is sent back.
 */
package at.brinorex.betterfurnaces.network;

import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;
import at.brinorex.betterfurnaces.gui.ContainerUpgrade;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.inventory.Container;

// Type 0: an upgrade's NBT to the server. Type 1: furnace data to the client, see recieveData.
public class BFMessage implements IMessage {
	
	public byte type;
	public byte[] data;
	
	/**
	 * The network wrapper creates the message with this before fromBytes fills it.
	 */
	public BFMessage(){
	}
	
	public BFMessage(byte type, byte[] data){
		this.type = type;
		this.data = data;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		type = buf.readByte();
		data = new byte[buf.readableBytes()];
		buf.readBytes(data);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeByte(type);
		buf.writeBytes(data);
	}
	
	public static class Handler implements IMessageHandler<BFMessage, IMessage> {

		@Override
		public IMessage onMessage(BFMessage message, MessageContext ctx) {
			if(message.type == 0 && ctx.side == Side.SERVER){
				Container open = ctx.getServerHandler().field_147369_b.field_71070_bA;
				// A type 0 message that arrives while any other container is open is dropped.
				if(open instanceof ContainerUpgrade) ((ContainerUpgrade) open).recieveNBTData(message.data);
			}else if(message.type == 1 && ctx.side == Side.CLIENT){
				TileEntityBetterFurnace.recieveData(message.data);
			}
			return null;
		}
		
	}

}
