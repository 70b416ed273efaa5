package at.brinorex.betterfurnaces;

import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;
import cpw.mods.fml.common.Loader;
import java.io.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;
import net.minecraft.world.World;

// The host's part: the mod loaded once, a server world with its client world, a player.
class Host {
	static {
		try {
			Loader.load("at.brinorex.betterfurnaces.BetterFurnaces");
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
	final World world = new World(false);
	final EntityPlayerMP player = new EntityPlayerMP(world);

	TileEntityBetterFurnace place(int meta, float yaw) {
		player.field_70177_z = yaw;
		hold(new ItemStack(BetterFurnaces.instance.blockbf, 1, meta));
		use(0, 63, 0);
		return tile(world);
	}

	static TileEntityBetterFurnace tile(World world) { return (TileEntityBetterFurnace) world.func_147438_o(0, 64, 0); }

	TileEntityBetterFurnace client() { return tile(world.peer); }

	// Both halves of the connection hold it, as after the server's inventory sync.
	void hold(ItemStack stack) {
		player.field_71071_by.field_70462_a[0] = stack;
		player.peer.field_71071_by.field_70462_a[0] = stack == null ? null : stack.func_77946_l();
	}

	void use(int x, int y, int z) { player.field_71134_c.func_73078_a(player, world, player.field_71071_by.func_70448_g(), x, y, z, 1, 0.5F, 1, 0.5F); }

	void tick(int times) {
		while (times-- > 0) world.func_72835_b();
	}

	static ItemStack ore(int n) { return new ItemStack(Blocks.field_150366_p, n, 0); }

	static ItemStack ingots(int n) { return new ItemStack(Items.field_151042_j, n, 0); }

	static ItemStack coal() { return new ItemStack(Items.field_151044_h); }

	static byte[] bytes(NBTTagCompound nbt) throws IOException { return CompressedStreamTools.func_74798_a(nbt); }

	static NBTTagCompound nbt(byte[] data) throws IOException { return CompressedStreamTools.func_152457_a(data, NBTSizeTracker.field_152451_a); }
}
