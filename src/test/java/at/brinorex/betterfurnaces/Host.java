/*
 * Test harness: a static block loads the mod once, and each Host gets a server World whose peer is
 * the client world, plus a server player with a client peer. place turns the player, holds a
 * furnace stack of the given metadata and uses it on (0, 63, 0) from side 1. tile then reads the
 * furnace at (0, 64, 0), where the tests expect it.
 */
package at.brinorex.betterfurnaces;

import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;
import cpw.mods.fml.common.Loader;
import java.io.*;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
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
			// A failed load aborts class initialisation, so every test using Host fails.
			throw new ExceptionInInitializerError(e);
		}
	}
	static final Block BF = BetterFurnaces.instance.blockbf;
	final World world = new World(false);
	final EntityPlayerMP player = new EntityPlayerMP(world);

	TileEntityBetterFurnace place(int meta, float yaw) {
		player.field_70177_z = yaw;
		hold(new ItemStack(BF, 1, meta));
		use(63);
		return tile(world);
	}

	static TileEntityBetterFurnace tile(World world) { return (TileEntityBetterFurnace) world.func_147438_o(0, 64, 0); }
	TileEntityBetterFurnace client() { return tile(world.peer); }

	void hold(ItemStack stack) {
		player.field_71071_by.field_70462_a[0] = stack;
		player.peer.field_71071_by.field_70462_a[0] = stack == null ? null : stack.func_77946_l();
	}

	/**
	 * use(63) aims at the block below the furnace position to place on top of it; use(64) aims at
	 * the furnace itself to open it or apply an upgrade.
	 */
	void use(int y) { player.field_71134_c.func_73078_a(player, world, held(), 0, y, 0, 1, 0.5F, 1, 0.5F); }
	ItemStack held() { return player.field_71071_by.func_70448_g(); }
	static GuiScreen screen() { return Minecraft.func_71410_x().field_71462_r; }

	/**
	 * Presses at (x, y), draws with the mouse at dragX so a slider can drag, and releases. It then
	 * clears the record and draws once more, so the returned list holds only that last frame.
	 */
	static List<String> click(GuiScreen gui, int x, int y, int dragX) {
		gui.func_146274_d(x, y, 0, true);
		gui.func_73863_a(dragX, y, 0);
		gui.func_146274_d(x, y, 0, false);
		Tessellator.drawn.clear();
		gui.func_73863_a(x, y, 0);
		return Tessellator.drawn;
	}

	void tick(int times) {
		while (times-- > 0) world.func_72835_b();
	}

	static ItemStack ore(int n) { return new ItemStack(Blocks.field_150366_p, n, 0); }
	static ItemStack ingots(int n) { return new ItemStack(Items.field_151042_j, n, 0); }
	static ItemStack coal() { return new ItemStack(Items.field_151044_h); }
	static byte[] bytes(NBTTagCompound nbt) throws IOException { return CompressedStreamTools.func_74798_a(nbt); }
	static NBTTagCompound nbt(byte[] data) throws IOException { return CompressedStreamTools.func_152457_a(data, NBTSizeTracker.field_152451_a); }
}
