// Host stand-in.
package net.minecraft.entity.player;

import net.minecraft.client.*;
import net.minecraft.inventory.*;
import net.minecraft.network.*;
import net.minecraft.server.management.*;
import net.minecraft.world.*;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
	public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
	public final ItemInWorldManager field_71134_c = new ItemInWorldManager();

	public EntityPlayerMP(World world) {
		super(world);
		world.field_73010_i.add(this);
		peer = new EntityPlayer(world.peer);
		peer.peer = this;
		Minecraft.func_71410_x().field_71439_g = peer;
	}

	/**
	 * Updates the peer's container directly, where Minecraft sends a packet.
	 */
	public void func_71112_a(Container container, int id, int value) {
		if (peer.field_71070_bA != null) peer.field_71070_bA.func_75137_b(id, value);
	}
}
