// Host stand-in.
package net.minecraft.nbt;

public class NBTSizeTracker {
	public static final NBTSizeTracker field_152451_a = new NBTSizeTracker(Long.MAX_VALUE);
	private final long max;
	private long read;
	public NBTSizeTracker(long max) { this.max = max; }

	public void func_152450_a(long bits) {
		read += bits / 8;
		if (read > max) throw new RuntimeException("NBT over " + max + " bytes");
	}
}
