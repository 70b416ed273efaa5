/*
 * Each test builds a Host and drives the mod through player actions, ticks, containers or channel
 * messages, then checks both world sides or the draw records from Host.click. A record such as
 * "rect x y u v width height" gives the arguments of a textured draw. Battery and Splitter
 * implement the mod's API as another mod would.
 */
package at.brinorex.betterfurnaces;

import static at.brinorex.betterfurnaces.Host.*;
import static org.junit.Assert.*;

import at.brinorex.betterfurnaces.api.*;
import at.brinorex.betterfurnaces.core.*;
import at.brinorex.betterfurnaces.gui.*;
import at.brinorex.betterfurnaces.network.BFMessage;
import cpw.mods.fml.common.registry.GameRegistry;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.init.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.*;
import org.junit.Test;

// The furnace screen, client sync and electric fuel; the upgrades, their screen and the renderer.
public class ScreenAndUpgradeTest {
	/**
	 * With three units, the energy scaled to 16 is 16, 10, 5 and 0 at 3, 2, 1 and 0 units.
	 */
	static class Battery extends Item implements IElectricFuelItem {
		int energy = 3, updates;
		public int getEnergyScaled(IBetterFurnace furnace, int scale) { return energy * scale / 3; }
		public void update(IBetterFurnace furnace) { updates++; }
		/**
		 * Takes a unit and answers true only while one is left, so three calls succeed and later
		 * ones fail without going below 0.
		 */
		public boolean canSmeltAndTakeEnergy(IBetterFurnace furnace) { return energy > 0 && energy-- > 0; }
	}

	static GuiBetterFurnace openFurnace(Host h) {
		h.hold(null);
		h.use(64);
		return (GuiBetterFurnace) screen();
	}

	@Test
	public void rightClickOpensTheScreenThatDrawsTheRunningFurnace() {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(0, 0);
		GuiBetterFurnace gui = openFurnace(h);
		// Server and client each hold their own container, and the screen draws the client world's
		// tile.
		assertTrue(h.player.field_71070_bA instanceof ContainerBetterFurnace);
		assertSame(gui.con, h.player.peer.field_71070_bA);
		assertSame(h.client(), gui.con.tile);
		// The flame rect starts at x 181, so the screen's left edge is 125; no flame is drawn
		// while nothing burns.
		String flame = "rect 181 \\d+ 176 \\d+ 14 \\d+";
		assertFalse(click(gui, 0, 0, 0).stream().anyMatch(s -> s.matches(flame)));
		f.inventory[1] = ore(2);
		f.inventory[3] = coal();
		f.tank.setFluid(new FluidStack(FluidRegistry.LAVA, 1000));
		h.tick(30);
		List<String> drawn = click(gui, 0, 0, 0);
		assertTrue(drawn.contains("text Better Furnace (2x)") && drawn.stream().anyMatch(s -> s.matches(flame)));
		// At metadata 0, after 30 ticks the arrow is 8 wide, and 1000 units of lava draw a
		// 13-pixel column from y 93.
		assertTrue(drawn.containsAll(Arrays.asList("rect 204 71 176 14 8 16", "rect 277 93 176 86 16 13")));
	}

	@Test
	public void shiftClickRoutesByKindWithAndWithoutStorage() {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(0, 0);
		ItemStack[] inv = h.player.field_71071_by.field_70462_a;
		for (int storage = 0; storage < 2; storage++) {
			f.storage = storage == 1;
			ContainerBetterFurnace c = new ContainerBetterFurnace(f, h.player.field_71071_by);
			// Storage adds three furnace slots, 42 becoming 45, so player slots start at index 6
			// or 9.
			assertEquals(42 + 3 * storage, c.field_75151_b.size());
			inv[9] = ore(3);
			inv[10] = new ItemStack(Items.field_151044_h, 4, 0);
			inv[11] = new ItemStack(BetterFurnaces.instance.upgrade, 1, 4);
			inv[12] = new ItemStack(Items.field_151133_ar);
			// Shift-clicks route ore to input slot 1, coal to fuel slot 3 and the colour upgrade
			// to slot 6, while the bucket ends in hotbar slot 0.
			for (int i = 0; i < 4; i++) c.func_82846_b(h.player, 6 + 3 * storage + i);
			assertEquals(3, f.inventory[1].field_77994_a);
			assertEquals(4, f.inventory[3].field_77994_a);
			assertNotNull(f.inventory[6]);
			assertNotNull(inv[0]);
			f.inventory[4] = ingots(5);
			// Output slot 4 sits at container index 2 without storage and 4 with it, and its
			// ingots go to hotbar slot 8.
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
		server.func_75142_b();
		// The first pass sends all six bars; after ticksrunning and the fluid change, only IDs 0,
		// 4 and 5 follow.
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), sent);
		FluidStack lava = new FluidStack(FluidRegistry.LAVA, 700);
		lava.tag = new NBTTagCompound();
		lava.tag.func_74778_a("Source", "nether");
		f.tank.setFluid(lava);
		f.ticksrunning = 5;
		server.func_75142_b();
		assertEquals(Arrays.asList(0, 4, 5), sent.subList(6, 9));
		assertEquals(5, h.client().ticksrunning);
		assertEquals(700, client.fluidamount);
		assertEquals(1, client.fluidid);
		// The fluid's tag reaches the client as bytes that read back to the same compound.
		assertEquals(lava.tag, nbt(client.fluidnbt));
		f.tank.setFluid(null);
		server.func_75142_b();
		assertEquals(0, client.fluidamount);
	}

	@Test
	public void clientTileFollowsTheServerAndTypeOneMessages() throws IOException {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(4, 90), c = h.client();
		assertEquals(5, c.getFacing());
		f.inventory[1] = ore(1);
		f.inventory[3] = coal();
		h.tick(1);
		assertNotNull(c.inventory[4]);
		// Coal at metadata 4 burns 8 ticks: after 1 tick the client tile has output and light 15,
		// and after 11 the light is 0.
		assertEquals(15, BF.getLightValue(h.world.peer, 0, 64, 0));
		h.tick(10);
		assertEquals(0, BF.getLightValue(h.world.peer, 0, 64, 0));
		for (int wrong = 0; wrong < 2; wrong++) {
			f.storage = wrong == 0;
			NBTTagCompound nbt = new NBTTagCompound();
			f.func_145841_b(nbt);
			byte[] tag = bytes(nbt);
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(data);
			// A type 1 message holds x, y, z and the tag length as ints, then the tag bytes. The
			// second round's length is 9 too large, and the client tile keeps storage true from
			// the first round, so that message's storage value is not applied.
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
		// Metadata 3 takes 5 ticks per item; one unit goes in the first tick, so the bar shows 10
		// of 16 at y 96.
		TileEntityBetterFurnace f = h.place(3, 0);
		GuiBetterFurnace gui = openFurnace(h);
		f.inventory[1] = ore(9);
		f.inventory[3] = new ItemStack(battery);
		h.tick(1);
		assertTrue(click(gui, 0, 0, 0).contains("rect 199 96 176 37 4 10"));
		h.tick(24);
		// Three units give three ingots in 25 ticks, update runs 25 times and the bar ends at 0.
		assertEquals(3, f.inventory[4].field_77994_a);
		assertEquals(25, battery.updates);
		assertEquals(0, gui.con.energy);
	}

	// Another mod's upgrade: two results, double fuel, a veto, and a log of the hooks.
	static class Splitter extends Item implements IBFUpgrade {
		List<String> calls = new ArrayList<>();
		boolean veto;
		ItemStack[] result = {ingots(1), coal()};
		public boolean canSmelt(IBetterFurnace f, int slot, TileEntity t) { return !veto; }
		public void onSmelting(IBetterFurnace f, ItemStack[] r, int slot, TileEntity t) { calls.add("on"); }
		public void afterSmelting(IBetterFurnace f, ItemStack[] r, int slot, TileEntity t) { calls.add("after"); }
		public void updateTick(IBetterFurnace f, int slot, TileEntity t) { calls.add("tick"); }
		public boolean changesColor(IBetterFurnace f, int slot, TileEntity t) { return false; }
		public int getColor(IBetterFurnace f, int slot, TileEntity t) { return 0; }
		/**
		 * Returning the fuel unchanged doubles the burn: 16 instead of 8 at metadata 4.
		 */
		public int getFuelValue(int slot, IBetterFurnace f, int fuel, TileEntity t) { return fuel; }
		public void modifySmeltingResult(IBetterFurnace f, ItemStack[] r, int slot, TileEntity t) { r[r.length - 1].field_77994_a = 2; }
		public ItemStack[] getSmeltingResult(ItemStack in, IBetterFurnace f, int slot, TileEntity t) { return result; }
	}

	static ItemStack upgrade(int kind) { return new ItemStack(BetterFurnaces.instance.upgrade, 1, kind); }

	/**
	 * Holds the stack and calls its use hook directly, which opens the upgrade GUI of the stack's
	 * kind.
	 */
	static GuiUpgrade open(Host h, ItemStack stack) {
		h.hold(stack);
		stack.func_77973_b().func_77659_a(stack, h.world, h.player);
		return (GuiUpgrade) screen();
	}

	@Test
	public void storageUpgradeIsUsedUpOnceAndTheScreenShowsStorage() {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(0, 0);
		// The second use is refused and opens the furnace instead, whose client container then has
		// the 45 slots of storage; one item stays in hand.
		h.hold(new ItemStack(BetterFurnaces.instance.upgrade, 2, 0));
		h.use(64);
		h.use(64);
		assertTrue(f.storage && h.client().storage);
		assertEquals(1, h.held().field_77994_a);
		assertEquals(45, h.player.peer.field_71070_bA.field_75151_b.size());
	}

	@Test
	public void hooksOfOtherModsAndTwoResultsOnlyWithStorage() {
		Splitter s = new Splitter();
		Host h = new Host();
		// Without storage a two-result smelt does not start. With it, one tick puts the ingot in
		// slot 4 and two coal in slot 5. updateTick runs every tick, then onSmelting and
		// afterSmelting once for the item.
		TileEntityBetterFurnace f = h.place(4, 0);
		f.inventory[6] = new ItemStack(s);
		f.inventory[1] = ore(5);
		f.inventory[3] = coal();
		h.tick(1);
		assertNull(f.inventory[4]);
		f.storage = true;
		h.tick(1);
		assertEquals(16, f.tickswouldburn);
		assertEquals(1, f.inventory[4].field_77994_a);
		assertEquals(2, f.inventory[5].field_77994_a);
		assertEquals(Arrays.asList("tick", "tick", "on", "after"), s.calls);
		// A veto from canSmelt stops further smelting.
		s.veto = true;
		h.tick(3);
		assertEquals(1, f.inventory[4].field_77994_a);
		s.veto = false;
		s.result = new ItemStack[] {ingots(1)};
		f.inventory[4] = ore(63);
		f.inventory[5] = ingots(63);
		assertFalse(f.canSmelt());
	}

	@Test
	public void upgradeScreenCyclesDirectionsIntoTheServerStack() {
		Host h = new Host();
		GuiUpgrade gui = open(h, upgrade(3));
		Slot shown = gui.con.func_75139_a(0);
		assertTrue(h.player.field_71070_bA instanceof ContainerUpgrade);
		assertFalse(shown.func_75214_a(ore(1)) || shown.func_82869_a(h.player.peer));
		// The final tag holds In 2, Fin 1 and Out 0, which Const's indexes read as top, bottom and
		// off, as the buttons show.
		click(gui, 131, 121, 0);
		click(gui, 131, 143, 0);
		List<String> drawn = click(gui, 131, 121, 0);
		assertEquals("{Fin=1:1, In=1:2, Out=1:0}", h.held().func_77978_p().func_74775_l("Factory").toString());
		assertTrue(drawn.containsAll(Arrays.asList("button Output: off", "button Input: top", "button Fuel: bottom", "text Factory Upgrade")));
	}

	@Test
	public void colourSliderColoursTheFurnaceAndThePreview() {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(0, 0);
		// Dragging the slider from x 234 to 134 previews the item tinted 0xffff and stores Color
		// 0xffff on the held stack, while the shared ItemBetterFurnace.color is white again
		// afterwards.
		assertTrue(click(open(h, upgrade(4)), 234, 100, 134).contains("item ffff"));
		assertEquals(16777215, ItemBetterFurnace.color);
		ItemStack colour = h.held();
		assertEquals(0xffff, colour.func_77978_p().func_74762_e("Color"));
		f.func_70299_a(6, upgrade(1));
		f.func_70299_a(7, colour);
		f.func_70299_a(8, upgrade(4));
		// With an output upgrade in slot 6, the colour upgrade in slot 7 wins over the untagged
		// one in slot 8; an untagged colour upgrade in slot 6 then gives white, -1.
		assertEquals(0xff00ffff, f.getColor());
		assertEquals(0xffff, BF.func_149720_d(h.world.peer, 0, 64, 0));
		f.func_70299_a(6, upgrade(4));
		assertEquals(-1, f.getColor());
	}

	@Test
	public void onlyFactoryDirectionsAndColourReachTheServerStack() throws Exception {
		Host h = new Host();
		h.hold(upgrade(3));
		NBTTagCompound sent = new NBTTagCompound(), dirs = new NBTTagCompound();
		for (String key : new String[] {"Out", "In", "Fin", "Speed"}) dirs.func_74774_a(key, (byte) 3);
		sent.func_74782_a("Factory", dirs);
		sent.func_74768_a("Color", 5);
		sent.func_74768_a("Owner", 9);
		new ContainerUpgrade(h.player.field_71071_by, 3).recieveNBTData(bytes(sent));
		// Only Color and the Out, In and Fin directions reach the held stack; Speed and Owner are
		// dropped.
		assertEquals("{Color=3:5, Factory={Fin=1:3, In=1:3, Out=1:3}}", h.held().func_77978_p().toString());
	}

	@Test
	public void factoryMovesOutputDownAndPullsInputAndFuelIntoTheRightSlots() {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(0, 0);
		IInventory[] chest = new IInventory[3];
		// Chests below, above and east of the furnace, each with 2 ore and a coal; Out 1, In 2 and
		// Fin 6 point down, up and east.
		int[][] at = {{0, 63, 0}, {0, 65, 0}, {1, 64, 0}};
		for (int i = 0; i < 3; i++) {
			h.world.func_147465_d(at[i][0], at[i][1], at[i][2], Blocks.field_150486_ae, 0, 3);
			chest[i] = (IInventory) h.world.func_147438_o(at[i][0], at[i][1], at[i][2]);
			chest[i].func_70299_a(0, ore(2));
			chest[i].func_70299_a(1, coal());
		}
		NBTTagCompound dirs = new NBTTagCompound();
		for (int i = 0; i < 3; i++) dirs.func_74774_a(new String[] {"Out", "In", "Fin"}[i], (byte) new int[] {1, 2, 6}[i]);
		f.inventory[6] = upgrade(3);
		f.inventory[6].func_77983_a("Factory", dirs);
		f.inventory[4] = ingots(3);
		h.tick(1);
		// One tick moves the 3 ingots into free slot 2 of the chest below, pulls the ore above
		// into slot 1 but leaves its coal, and takes the east chest's coal.
		assertEquals(3, chest[0].func_70301_a(2).field_77994_a);
		assertEquals(2, f.inventory[1].field_77994_a);
		assertNull(chest[1].func_70301_a(0));
		assertNotNull(chest[1].func_70301_a(1));
		assertNull(chest[2].func_70301_a(1));
		f.storage = true;
		f.inventory[4] = ingots(1);
		// With Out set to 0 and storage on, the direct updateTick leaves the output in place and
		// fills buffers 0 and 2.
		dirs.func_74774_a("Out", (byte) 0);
		chest[1].func_70299_a(0, ore(2));
		chest[2].func_70299_a(1, coal());
		((ItemUpgrade) BetterFurnaces.instance.upgrade).updateTick(f, 6, f);
		assertEquals(2, f.inventory[0].field_77994_a);
		assertEquals(1, f.inventory[2].field_77994_a);
		assertNotNull(f.inventory[4]);
	}

	@Test
	public void rendersTintedThenPlainAndTheItemAsACube() {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(2, 0);
		ItemStack colour = upgrade(4);
		colour.func_77983_a("Color", new NBTTagInt(0x123456));
		f.func_70299_a(6, colour);
		assertEquals(RenderBF.renderType, BF.func_149645_b());
		Tessellator.drawn.clear();
		new RenderBlocks(h.world.peer).func_147805_b(BF, 0, 64, 0);
		new RenderBlocks().func_147800_a(BF, 2, 1);
		String t = " betterfurnaces:bf_top", s = " betterfurnaces:bf_side", o = " betterfurnaces:bf_overlay_2", front = " betterfurnaces:bf_front";
		// The world render draws the tinted pass, sides 0 to 5 as top, top, front and three sides,
		// then the white pass with overlay 2 on all six; the inventory cube shows the front on
		// side 3.
		assertEquals(Arrays.asList("block 123456" + t + t + front + s + s + s, "block ffffff" + o + o + o + o + o + o, "cube" + t + t + s + front + s + s), Tessellator.drawn);
	}
}
