// Host stand-in.
package net.minecraft.world;

import cpw.mods.fml.common.*;
import cpw.mods.fml.relauncher.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.block.*;
import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.network.*;
import net.minecraft.network.play.server.*;
import net.minecraft.tileentity.*;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final World peer;
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	private final Map<String, Block> blocks = new HashMap<>();
	private final Map<String, Integer> metas = new HashMap<>();
	private final Map<String, TileEntity> tiles = new LinkedHashMap<>();

	public World(boolean remote) {
		field_72995_K = remote;
		peer = remote ? null : new World(true);
		// A server world here builds its own client-side copy and makes it the client's current
		// world; in Minecraft the client world is filled over the network instead.
		if (!remote) Minecraft.func_71410_x().field_71441_e = peer;
	}

	private static String key(int x, int y, int z) { return x + " " + y + " " + z; }
	public Block func_147439_a(int x, int y, int z) { return blocks.getOrDefault(key(x, y, z), Blocks.field_150350_a); }
	public int func_72805_g(int x, int y, int z) { return metas.getOrDefault(key(x, y, z), 0); }
	public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(key(x, y, z)); }

	/**
	 * The flags are ignored here and every change is copied straight onto the client copy, while
	 * Minecraft uses the flags to choose which notifications are sent.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		String key = key(x, y, z);
		blocks.put(key, block);
		metas.put(key, meta);
		tiles.remove(key);
		if (block instanceof BlockContainer) func_147455_a(x, y, z, ((BlockContainer) block).func_149915_a(this, meta));
		if (peer != null) peer.func_147465_d(x, y, z, block, meta, flags);
		return true;
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tiles.put(key(x, y, z), tile);
		tile.func_145829_t();
	}

	public void func_147471_g(int x, int y, int z) {
		TileEntity tile = func_147438_o(x, y, z);
		Packet packet = peer == null || tile == null ? null : tile.func_145844_m();
		if (packet != null && peer.func_147438_o(x, y, z) != null) peer.func_147438_o(x, y, z).onDataPacket(null, (S35PacketUpdateTileEntity) packet);
	}

	public void func_72835_b() {
		Supplier<Object> tick = () -> {
			for (TileEntity tile : new ArrayList<>(tiles.values())) if (tile.canUpdate()) tile.func_145845_h();
			for (EntityPlayer player : field_73010_i) if (player.field_71070_bA != null) player.field_71070_bA.func_75142_b();
			return null;
		};
		if (peer == null) tick.get();
		else {
			FMLCommonHandler.instance().runAs(Side.SERVER, tick);
			peer.func_72835_b();
		}
	}
}
