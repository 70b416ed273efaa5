// Host stand-in.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keys stay sorted, so tags are also written in sorted order, while Minecraft keeps them in an
	 * unordered hash map.
	 */
	private final Map<String, NBTBase> tags = new TreeMap<>();
	public byte func_74732_a() { return 10; }
	public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }
	public void func_74774_a(String key, byte value) { tags.put(key, new NBTPrimitive(1, value)); }
	public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }
	public void func_74768_a(String key, int value) { tags.put(key, new NBTTagInt(value)); }
	public void func_74778_a(String key, String value) { tags.put(key, new NBTPrimitive(8, value)); }
	public boolean func_74764_b(String key) { return tags.containsKey(key); }
	private Object value(String key) { return tags.get(key) instanceof NBTPrimitive ? ((NBTPrimitive) tags.get(key)).value : null; }
	private Number number(String key) { return value(key) instanceof Number ? (Number) value(key) : 0; }
	public byte func_74771_c(String key) { return number(key).byteValue(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	public int func_74762_e(String key) { return number(key).intValue(); }
	public String func_74779_i(String key) { return value(key) instanceof String ? (String) value(key) : ""; }
	public NBTTagCompound func_74775_l(String key) { return tags.get(key) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(key) : new NBTTagCompound(); }
	/**
	 * The type argument is ignored here, while Minecraft returns an empty list when the stored
	 * list holds another tag type.
	 */
	public NBTTagList func_150295_c(String key, int type) { return tags.get(key) instanceof NBTTagList ? (NBTTagList) tags.get(key) : new NBTTagList(); }

	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	void read(DataInput in) throws IOException {
		for (byte type; (type = in.readByte()) != 0; ) {
			String key = in.readUTF();
			NBTBase tag = create(type);
			tag.read(in);
			tags.put(key, tag);
		}
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	public String toString() { return tags.toString(); }
}
