/*
 * Tests of the furnace tile placed in a Host world. They use slot 0 and 2 as input and fuel
 * buffers, 1 as input, 3 as fuel, 4 as output, 5 as overflow output with storage, and 6 to 8 for
 * upgrades. Metadata 0 to 5 take 100, 50, 25, 5, 1 and 200 ticks per item.
 */
package at.brinorex.betterfurnaces;

import static at.brinorex.betterfurnaces.Host.*;
import static org.junit.Assert.*;

import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.*;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fluids.*;
import org.junit.Test;

public class FurnaceTest {
	@Test
	public void smeltsFromTheBuffersAndNeverBurnsLava() {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(1, 0);
		f.inventory[0] = ore(10);
		f.inventory[2] = coal();
		h.tick(400);
		assertEquals(8, f.inventory[4].field_77994_a);
		assertEquals(2, f.inventory[1].field_77994_a);
		assertNull(f.inventory[0]);
		assertNull(f.inventory[3]);
		f.inventory[3] = new ItemStack(Items.field_151129_at);
		h.tick(100);
		assertEquals(8, f.inventory[4].field_77994_a);
		assertNotNull(f.inventory[3]);
	}

	@Test
	public void fullOutputStopsAndUsedFuelLeavesItsContainer() {
		// An item whose container item is the empty bucket, made fuel worth 600 by a handler.
		Item can = new Item().func_77642_a(Items.field_151133_ar);
		GameRegistry.registerFuelHandler(stack -> stack.func_77973_b() == can ? 600 : 0);
		Host h = new Host();
		// Metadata 4 smelts one item per tick; 62 ingots fill to 64 after two items, so 3 of 5 ore
		// remain and the burnt item leaves its bucket in slot 3.
		TileEntityBetterFurnace f = h.place(4, 0);
		f.inventory[1] = ore(5);
		f.inventory[3] = new ItemStack(can);
		f.inventory[4] = ingots(62);
		h.tick(5);
		assertEquals(64, f.inventory[4].field_77994_a);
		assertEquals(3, f.inventory[1].field_77994_a);
		assertSame(Items.field_151133_ar, f.inventory[3].func_77973_b());
	}

	@Test
	public void speedByMetadataAndFuelScaledToEightItems() {
		int[] speed = {100, 50, 25, 5, 1, 200};
		for (int meta = 0; meta < 6; meta++) {
			TileEntityBetterFurnace f = new Host().place(meta, 0);
			f.inventory[1] = ore(1);
			f.inventory[3] = coal();
			f.func_145845_h();
			// One update with coal sets the burn time to the speed and tickswouldburn to eight
			// items' worth, e.g. 400 at metadata 1.
			assertEquals(speed[meta], f.getBurnTime());
			assertEquals(8 * speed[meta], f.tickswouldburn);
		}
	}

	@Test
	public void fitAndCanFitWithStorageOverflowIntoSlotFive() {
		TileEntityBetterFurnace f = new Host().place(4, 0);
		ItemStack sixty = ingots(60), coal = coal();
		// An empty slot takes all 60 as a separate stack; 10 more leave 6 over the limit of 64;
		// coal is refused unchanged, and so is coal offered to slot 9.
		assertNull(f.fit(4, sixty));
		assertNotSame(sixty, f.inventory[4]);
		assertEquals(6, f.fit(4, ingots(10)).field_77994_a);
		assertSame(coal, f.fit(4, coal));
		assertSame(coal, f.fit(9, coal));
		f.inventory[1] = coal;
		// canSmelt is false for coal, which has no recipe, and for ore while output slot 4 holds
		// 64.
		assertFalse(f.canSmelt());
		f.inventory[1] = ore(2);
		assertFalse(f.canSmelt());
		// With storage, a full or blocked slot 4 sends results to slot 5, and once slot 5 also
		// holds 64 nothing can smelt.
		f.storage = true;
		f.smeltItem();
		f.inventory[4] = coal;
		f.smeltItem();
		assertEquals(2, f.inventory[5].field_77994_a);
		f.inventory[5] = ingots(64);
		assertFalse(f.canSmelt());
	}

	@Test
	public void facingAndNameFromThePlacerOrTheNeighbours() {
		assertEquals(5, new Host().place(0, 90).getFacing());
		assertEquals(4, new Host().place(0, -90).getFacing());
		TileEntityBetterFurnace f = new Host().place(2, 0);
		// Metadata 2 is named the 8x furnace, a named stack names the tile, and a furnace set
		// without a placer, with stone at z -1, faces side 3.
		assertEquals("Better Furnace (8x)", StatCollector.func_74838_a(f.func_145825_b()));
		Host h = new Host();
		h.hold(new ItemStack(BF, 1, 0).func_151001_c("Kitchen"));
		h.use(63);
		assertEquals("Kitchen", tile(h.world).func_145825_b());
		h.world.func_147465_d(0, 64, -1, Blocks.field_150348_b, 0, 3);
		h.world.func_147465_d(0, 64, 0, BF, 0, 3);
		assertEquals(3, tile(h.world).getFacing());
	}

	@Test
	public void saveAndLoadRestoreEverything() throws Exception {
		Host h = new Host();
		TileEntityBetterFurnace f = h.place(0, 0);
		f.placedBy(h.player, new ItemStack(BF, 1, 0).func_151001_c("Kitchen"));
		f.inventory[1] = ore(3);
		f.inventory[3] = coal();
		h.tick(7);
		f.storage = true;
		f.tank.setFluid(new FluidStack(FluidRegistry.LAVA, 1500));
		NBTTagCompound saved = new NBTTagCompound(), again = new NBTTagCompound();
		// The tag is written, passed through compressed bytes, read into a fresh tile placed at z
		// 5 beside stone and written again; with z reset to 0 both tags must be equal, and
		// burning, ticks, storage, name and 1500 units of lava survive.
		f.func_145841_b(saved);
		TileEntityBetterFurnace g = new TileEntityBetterFurnace();
		g.func_145839_a(nbt(bytes(saved)));
		h.world.func_147465_d(0, 64, 4, Blocks.field_150348_b, 0, 3);
		h.world.func_147455_a(0, 64, 5, g);
		g.func_145841_b(again);
		again.func_74768_a("z", 0);
		assertEquals(saved, again);
		assertTrue(g.storage && g.burning && g.ticksrunning == 7 && g.func_145825_b().equals("Kitchen"));
		assertEquals(1500, g.tank.getFluid().amount);
	}

	@Test
	public void sidesExposeSlotsByFacingAndStorage() {
		TileEntityBetterFurnace f = new Host().place(0, 0);
		// Without storage, at yaw 0, side 2 exposes upgrades 6 to 8, side 5 fuel slot 3 and side 0
		// output slot 4.
		assertArrayEquals(new int[] {6, 7, 8}, f.func_94128_d(2));
		assertArrayEquals(new int[] {3}, f.func_94128_d(5));
		assertArrayEquals(new int[] {4}, f.func_94128_d(0));
		f.storage = true;
		// With storage, input and fuel sides list the working slot before its buffer, and the
		// bottom adds overflow slot 5.
		assertArrayEquals(new int[] {1, 0}, f.func_94128_d(1));
		assertArrayEquals(new int[] {4, 5}, f.func_94128_d(0));
		assertArrayEquals(new int[] {3, 2}, f.func_94128_d(4));
		// A hopper insert of 70 ore on side 1 fits completely, 6 going into buffer slot 0, while
		// ingots offered on side 0 are refused.
		assertNull(TileEntityHopper.func_145889_a(f, ore(70), 1));
		assertEquals(6, f.inventory[0].field_77994_a);
		assertEquals(5, TileEntityHopper.func_145889_a(f, ingots(5), 0).field_77994_a);
	}
}
