// Host stand-in.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();
	public byte func_74732_a() { return 9; }
	public void func_74742_a(NBTBase tag) { tags.add(tag); }
	public int func_74745_c() { return tags.size(); }
	/**
	 * A bad index or a non-compound element throws here, while Minecraft returns an empty
	 * compound.
	 */
	public NBTTagCompound func_150305_b(int i) { return (NBTTagCompound) tags.get(i); }

	void write(DataOutput out) throws IOException {
		out.writeByte(tags.isEmpty() ? 0 : tags.get(0).func_74732_a());
		out.writeInt(tags.size());
		for (NBTBase tag : tags) tag.write(out);
	}

	void read(DataInput in) throws IOException {
		byte type = in.readByte();
		int size = in.readInt();
		for (int i = 0; i < size; i++) {
			NBTBase tag = create(type);
			tag.read(in);
			tags.add(tag);
		}
	}

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tags) copy.tags.add(tag.func_74737_b());
		return copy;
	}

	public String toString() { return tags.toString(); }
}
