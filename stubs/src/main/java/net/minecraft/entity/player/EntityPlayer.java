// Host stand-in.
package net.minecraft.entity.player;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.network.*;
import cpw.mods.fml.relauncher.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.entity.*;
import net.minecraft.inventory.*;
import net.minecraft.world.*;

public class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71070_bA;
	public EntityPlayer peer;
	public EntityPlayer(World world) { field_70170_p = world; }

	public void func_71053_j() {
		field_71070_bA = null;
		if (!(this instanceof EntityPlayerMP)) Minecraft.func_71410_x().field_71462_r = null;
	}

	/**
	 * Builds the server container, then opens the peer's client screen in this process; FML sends
	 * an open-GUI packet to the client instead.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler gui = NetworkRegistry.INSTANCE.guiHandler(mod);
		if (!(this instanceof EntityPlayerMP)) {
			Minecraft.func_71410_x().func_147108_a((GuiScreen) gui.getClientGuiElement(id, this, world, x, y, z));
			return;
		}
		FMLCommonHandler fml = FMLCommonHandler.instance();
		Container container = fml.runAs(Side.SERVER, () -> (Container) gui.getServerGuiElement(id, this, world, x, y, z));
		if (container == null) return;
		field_71070_bA = container;
		fml.runAs(Side.CLIENT, () -> { peer.openGui(mod, id, peer.field_70170_p, x, y, z); return null; });
		fml.runAs(Side.SERVER, () -> { container.func_75132_a((ICrafting) this); return null; });
	}
}
