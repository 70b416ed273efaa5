// Host stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.entity.player.*;
import net.minecraft.world.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	public static Minecraft func_71410_x() { return INSTANCE; }
	public TextureManager func_110434_K() { return field_71446_o; }

	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		// Size is fixed here; Minecraft derives it from the scaled window.
		if (screen != null) screen.func_146280_a(this, 427, 240);
	}
}
