// Host stand-in.
package net.minecraft.network.play.server;

import net.minecraft.nbt.*;
import net.minecraft.network.*;

public class S35PacketUpdateTileEntity extends Packet {
	private final NBTTagCompound nbt;
	/**
	 * The coordinates and the action are dropped; only a copy of the tag is kept.
	 */
	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound nbt) { this.nbt = (NBTTagCompound) nbt.func_74737_b(); }
	public NBTTagCompound func_148857_g() { return nbt; }
}
