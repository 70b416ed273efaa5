// Host stand-in.
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.*;

public class CompressedStreamTools {
	public static byte[] func_74798_a(NBTTagCompound nbt) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(bytes))) {
			out.writeByte(10);
			out.writeUTF("");
			nbt.write(out);
		}
		return bytes.toByteArray();
	}

	/**
	 * The tracker is ignored here, so no size limit applies, unlike Minecraft.
	 */
	public static NBTTagCompound func_152457_a(byte[] data, NBTSizeTracker tracker) throws IOException {
		try (DataInputStream in = new DataInputStream(new GZIPInputStream(new ByteArrayInputStream(data)))) {
			if (in.readByte() != 10) throw new IOException("Root tag must be a compound");
			in.readUTF();
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.read(in);
			return nbt;
		}
	}
}
