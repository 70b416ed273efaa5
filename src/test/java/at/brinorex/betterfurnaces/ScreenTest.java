package at.brinorex.betterfurnaces;

import static at.brinorex.betterfurnaces.Host.*;
import static org.junit.Assert.*;

import at.brinorex.betterfurnaces.api.*;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;
import at.brinorex.betterfurnaces.gui.*;
import at.brinorex.betterfurnaces.network.BFMessage;
import cpw.mods.fml.common.registry.GameRegistry;
import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.*;
import org.junit.Test;

public class ScreenTest {
	static class Battery extends Item implements IElectricFuelItem {
		int energy = 3, updates;

		public int getEnergyScaled(IBetterFurnace furnace, int scale) { return energy * scale / 3; }

		public void update(IBetterFurnace furnace) { updates++; }

		public boolean canSmeltAndTakeEnergy(IBetterFurnace furnace) { return energy > 0 && energy-- > 0; }
	}

	static GuiBetterFurnace open(Host h) {
		h.hold(null);
		h.use(0, 64, 0);
		return (GuiBetterFurnace) Minecraft.func_71410_x().field_71462_r;
	}

	static List<String> draw(GuiBetterFurnace gui) {
		Tessellator.drawn.clear();
		gui.func_73863_a(0, 0, 0);
		return Tessellator.drawn;
	}

	@Test
	public void rightClickOpensTheScreenThatDrawsTheRunningFurnace() {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(0, 0);
		GuiBetterFurnace gui = open(h);
		assertTrue(h.player.field_71070_bA instanceof ContainerBetterFurnace);
		assertSame(gui.con, h.player.peer.field_71070_bA);
		assertSame(h.client(), gui.con.tile);
		assertFalse(draw(gui).stream().anyMatch(s -> s.matches("rect \\d+ \\d+ 176 \\d+ 14 \\d+")));
		f.inventory[1] = ore(2);
		f.inventory[3] = coal();
		f.tank.setFluid(new FluidStack(FluidRegistry.LAVA, 1000));
		h.tick(30);
		List<String> drawn = draw(gui);
		assertTrue(drawn.contains("text Better Furnace (2x)"));
		assertTrue(drawn.stream().anyMatch(s -> s.matches("rect 181 \\d+ 176 \\d+ 14 \\d+")));
		assertTrue(drawn.contains("rect 204 71 176 14 8 16"));
		assertTrue(drawn.contains("rect 277 93 176 86 16 13"));
	}

	@Test
	public void shiftClickRoutesByKindWithAndWithoutStorage() {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(0, 0);
		ItemStack[] inv = h.player.field_71071_by.field_70462_a;
		for (int storage = 0; storage < 2; storage++) {
			f.storage = storage == 1;
			ContainerBetterFurnace c = new ContainerBetterFurnace(f, h.player.field_71071_by);
			int first = 6 + 3 * storage;
			assertEquals(42 + 3 * storage, c.field_75151_b.size());
			inv[9] = ore(3);
			inv[10] = new ItemStack(Items.field_151044_h, 4, 0);
			inv[11] = new ItemStack(BetterFurnaces.instance.upgrade, 1, 4);
			inv[12] = new ItemStack(Items.field_151133_ar);
			for (int i = 0; i < 4; i++) c.func_82846_b(h.player, first + i);
			assertEquals(3, f.inventory[1].field_77994_a);
			assertEquals(4, f.inventory[3].field_77994_a);
			assertNotNull(f.inventory[6]);
			assertNotNull(inv[0]);
			f.inventory[4] = ingots(5);
			c.func_82846_b(h.player, 2 + 2 * storage);
			assertNull(f.inventory[4]);
			assertEquals(5, inv[8].field_77994_a);
			Arrays.fill(inv, null);
			Arrays.fill(f.inventory, null);
		}
	}

	@Test
	public void barsAreSentOnlyOnChangeAndTheFluidTagArrivesAsBytes() throws IOException {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(0, 0);
		ContainerBetterFurnace client = new ContainerBetterFurnace(h.client(), h.player.peer.field_71071_by);
		ContainerBetterFurnace server = new ContainerBetterFurnace(f, h.player.field_71071_by);
		List<Integer> sent = new ArrayList<>();
		server.func_75132_a((container, id, value) -> {
			sent.add(id);
			client.func_75137_b(id, value);
		});
		assertEquals(Arrays.asList(0, 1, 2, 3), sent);
		sent.clear();
		server.func_75142_b();
		assertTrue(sent.isEmpty());
		f.ticksrunning = 5;
		FluidStack lava = new FluidStack(FluidRegistry.LAVA, 700);
		lava.tag = new NBTTagCompound();
		lava.tag.func_74778_a("Source", "nether");
		f.tank.setFluid(lava);
		server.func_75142_b();
		assertEquals(Arrays.asList(0, 4, 5), sent.subList(0, 3));
		assertEquals(5, h.client().ticksrunning);
		assertEquals(700, client.fluidamount);
		assertEquals(FluidRegistry.getFluidID(FluidRegistry.LAVA), client.fluidid);
		assertEquals(lava.tag, nbt(client.fluidnbt));
	}

	@Test
	public void clientTileFollowsTheServerAndTypeOneMessages() throws IOException {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(4, 90), c = h.client();
		assertEquals(5, c.getFacing());
		f.inventory[1] = ore(1);
		f.inventory[3] = coal();
		h.tick(1);
		assertTrue(c.burning);
		assertNotNull(c.func_70301_a(4));
		assertEquals(15, BetterFurnaces.instance.blockbf.getLightValue(h.world.peer, 0, 64, 0));
		h.tick(10);
		assertEquals(0, BetterFurnaces.instance.blockbf.getLightValue(h.world.peer, 0, 64, 0));
		for (int wrong = 0; wrong < 2; wrong++) {
			f.storage = wrong == 0;
			NBTTagCompound nbt = new NBTTagCompound();
			f.func_145841_b(nbt);
			byte[] tag = bytes(nbt);
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(data);
			for (int i : new int[] {0, 64, 0, tag.length + 9 * wrong}) out.writeInt(i);
			out.write(tag);
			BetterFurnaces.instance.channel.sendTo(new BFMessage((byte) 1, data.toByteArray()), h.player);
			assertTrue(c.storage);
		}
	}

	@Test
	public void electricFuelPowersSmeltingWhenNoItemBurns() {
		Battery battery = new Battery();
		GameRegistry.registerItem(battery, "battery");
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(3, 0);
		GuiBetterFurnace gui = open(h);
		f.inventory[1] = ore(9);
		f.inventory[3] = new ItemStack(battery);
		h.tick(1);
		assertEquals(10, gui.con.energy);
		assertTrue(draw(gui).contains("rect 199 96 176 37 4 10"));
		h.tick(24);
		assertEquals(3, f.inventory[4].field_77994_a);
		assertEquals(25, battery.updates);
		assertEquals(0, gui.con.energy);
	}
}
