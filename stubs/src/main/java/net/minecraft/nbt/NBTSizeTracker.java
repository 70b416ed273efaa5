// Host stand-in.
package net.minecraft.nbt;

public class NBTSizeTracker {
	public static final NBTSizeTracker field_152451_a = new NBTSizeTracker(Long.MAX_VALUE);
	/**
	 * The limit is ignored, unlike Minecraft.
	 */
	public NBTSizeTracker(long max) {}
}
