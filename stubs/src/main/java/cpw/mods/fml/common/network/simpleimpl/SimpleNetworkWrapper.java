// Host stand-in.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.*;
import cpw.mods.fml.relauncher.*;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.entity.player.*;

public class SimpleNetworkWrapper {
	private final Map<String, IMessageHandler> handlers = new HashMap<>();

	/**
	 * The id is ignored here, and handlers are keyed by side plus message class name; FML uses the
	 * id as the packet discriminator.
	 */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side) {
		try {
			handlers.put(side + type.getName(), handler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void sendToServer(IMessage message) {
		EntityPlayerMP sender = (EntityPlayerMP) Minecraft.func_71410_x().field_71439_g.peer;
		FMLCommonHandler.instance().runAs(Side.SERVER, () -> deliver(message, new MessageContext(sender.field_71135_a, Side.SERVER)));
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		FMLCommonHandler.instance().runAs(Side.CLIENT, () -> deliver(message, new MessageContext(null, Side.CLIENT)));
	}

	private IMessage deliver(IMessage message, MessageContext ctx) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage copy = message.getClass().newInstance();
			copy.fromBytes(buf);
			return handlers.get(ctx.side + message.getClass().getName()).onMessage(copy, ctx);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
