// Host stand-in.
package net.minecraft.tileentity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.play.server.*;
import net.minecraft.world.*;

public class TileEntity {
	private static final Map<Class<? extends TileEntity>, String> ids = new HashMap<>();
	protected World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;
	/**
	 * A duplicate id is accepted here, while Minecraft rejects it.
	 */
	public static void func_145826_a(Class<? extends TileEntity> type, String id) { ids.put(type, id); }
	public World func_145831_w() { return field_145850_b; }
	public void func_145834_a(World world) { field_145850_b = world; }

	public void func_145841_b(NBTTagCompound nbt) {
		// An unregistered class writes a null id here, while Minecraft throws at once.
		nbt.func_74778_a("id", ids.get(getClass()));
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	public void func_145839_a(NBTTagCompound nbt) {
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	public void func_145845_h() {}
	public void func_145829_t() {}
	public boolean canUpdate() { return true; }
	public Packet func_145844_m() { return null; }
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {}
	public void func_70296_d() {}
	public int func_145832_p() { return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e); }
}
