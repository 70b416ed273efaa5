// Host stand-in.
package net.minecraft.nbt;

import java.io.*;

public abstract class NBTBase {
	public abstract byte func_74732_a();
	abstract void write(DataOutput out) throws IOException;
	abstract void read(DataInput in) throws IOException;
	public abstract NBTBase func_74737_b();
	/**
	 * Only compounds, lists and byte, int and string tags can be read back here, while Minecraft
	 * covers every tag type.
	 */
	static NBTBase create(byte id) { return id == 10 ? new NBTTagCompound() : id == 9 ? new NBTTagList() : new NBTPrimitive(id, null); }
	public boolean equals(Object other) { return other instanceof NBTBase && toString().equals(other.toString()); }
	public int hashCode() { return toString().hashCode(); }

	public static class NBTPrimitive extends NBTBase {
		private final byte id;
		Object value;

		NBTPrimitive(int id, Object value) {
			this.id = (byte) id;
			this.value = value;
		}

		public byte func_74732_a() { return id; }

		void write(DataOutput out) throws IOException {
			if (id == 1) out.writeByte((Byte) value);
			else if (id == 3) out.writeInt((Integer) value);
			else out.writeUTF((String) value);
		}

		void read(DataInput in) throws IOException {
			if (id == 1) value = in.readByte();
			else if (id == 3) value = in.readInt();
			else if (id == 8) value = in.readUTF();
			else throw new IOException("Unknown tag type " + id);
		}

		public NBTBase func_74737_b() { return new NBTPrimitive(id, value); }
		public String toString() { return id + ":" + value; }
	}
}
