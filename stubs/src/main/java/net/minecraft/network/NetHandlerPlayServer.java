// Host stand-in.
package net.minecraft.network;

import net.minecraft.entity.player.*;

public class NetHandlerPlayServer {
	public final EntityPlayerMP field_147369_b;
	/**
	 * Only the player is taken here; Minecraft also takes the server and the connection.
	 */
	public NetHandlerPlayServer(EntityPlayerMP player) { field_147369_b = player; }
}
