/*
 * Server and client build the same container for an ID, and the client then wraps it in
 * GuiBetterFurnace or GuiUpgrade; IDs of 8 and up give null on both sides.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

// ID 0 is the furnace at x, y, z. IDs 1 to 7 are the upgrade screens of the held upgrade.
public class GuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// The cast expects a furnace tile at x, y, z; upgrade screens ignore the position.
		if(id == 0) return new ContainerBetterFurnace((TileEntityBetterFurnace) world.func_147438_o(x, y, z), player.field_71071_by);
		return id < 8 ? new ContainerUpgrade(player.field_71071_by, id) : null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		Object container = this.getServerGuiElement(id, player, world, x, y, z);
		if(container instanceof ContainerBetterFurnace) return new GuiBetterFurnace((ContainerBetterFurnace) container);
		return container == null ? null : new GuiUpgrade((ContainerUpgrade) container);
	}

}
