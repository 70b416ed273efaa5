/*
 * Furnace screen that draws the tile held by its container, which on the client is the client
 * world's tile, and bars from values the container keeps. The title is centred at the top, and
 * under it come the background, the flame, the cook arrow, an energy bar when an electric upgrade
 * is present, and the fluid column.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiBetterFurnace extends GuiContainer {
	
	private static final ResourceLocation guiTex = new ResourceLocation("betterfurnaces","textures/gui/GuiFurnace.png");
	
	public ContainerBetterFurnace con;

	public GuiBetterFurnace(ContainerBetterFurnace cont){
		super(cont);
		con = cont;
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY){
		TileEntityBetterFurnace tile = con.tile;
		// A custom name is shown as it is, otherwise the stored name is translated, e.g. "Better
		// Furnace (2x)" for metadata 0.
		String s = tile.func_145818_k_() ? tile.func_145825_b() : StatCollector.func_74838_a(tile.func_145825_b());
		this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float f, int i, int j){
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(guiTex);
		int left = this.field_147003_i;
		int top = this.field_147009_r;
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
		TileEntityBetterFurnace tile = con.tile;
		
		if(tile.isBurning()){
			// The flame is at most 12 pixels high and shrinks from the top as the burn time runs
			// down.
			int burn = tile.getBurnTimeRemainingScaled(12);
			this.func_73729_b(left + 56, top + 36 + 12 - burn, 176, 12 - burn, 14, burn + 2);
		}
		
		// The arrow is progress over 24 plus 1 pixels wide: 30 ticks into a 100-tick item the
		// tests see width 8.
		this.func_73729_b(left + 79, top + 34, 176, 14, tile.getCookProgressScaled(24) + 1, 16);
		
		// The container scales the energy to 16.
		if(tile.hasElectricUpgrade()){
			this.func_73729_b(left + 74, top + 69 - con.energy, 176, 47 - con.energy, 4, con.energy);
		}
		
		// Filled upward from y 69, at most 52 pixels; the tests' 1000 units of lava draw 13.
		int fluid = con.fluidamount * 52 / tile.tank.getCapacity();
		this.func_73729_b(left + 152, top + 69 - fluid, 176, 99 - fluid, 16, fluid);
	}

}
