/*
 * Button of 166 by 20 used as a 0-to-1 slider for GuiUpgrade. A press inside sets the value from
 * the mouse x and starts a drag. Each draw during the drag updates the value and calls
 * parent.mouseDragged. The release ends the drag and reports the id and final value to
 * parent.finishedSlider.
 */
package at.brinorex.betterfurnaces.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiBFSlider extends GuiButton {
	
	public float sliderValue;
	public boolean dragging = false;
	private final String label;
	private final GuiUpgrade parent;

	public GuiBFSlider(int id, int x, int y, String label, float value, GuiUpgrade parent) {
		super(id, x, y, 166, 20, label);
		this.label = label;
		this.parent = parent;
		this.setValue(value);
	}
	
	private void setValue(float value) {
		// Clamped to 0..1 and shown as 0 to 255, truncated: 0.5 reads 127.
		this.sliderValue = Math.max(0.0F, Math.min(1.0F, value));
		this.field_146126_j = this.label + ": " + (int)(this.sliderValue * 255);
	}
	
	private float valueAt(int mouseX) {
		// 4 pixels are left at each end, so x+4 gives 0 and x+162 gives 1; positions beyond are
		// clamped by setValue.
		return (float)(mouseX - (this.field_146128_h + 4)) / (this.field_146120_f - 8);
	}
	
	@Override
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
		if(this.field_146125_m && this.dragging){
			this.setValue(this.valueAt(mouseX));
			this.parent.mouseDragged(this);
		}
	}
	
	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		if(!super.func_146116_c(mc, mouseX, mouseY)) return false;
		this.setValue(this.valueAt(mouseX));
		this.dragging = true;
		return true;
	}
	
	@Override
	public void func_146118_a(int mouseX, int mouseY) {
		if(this.dragging){
			this.dragging = false;
			this.parent.finishedSlider(this.field_146127_k, this.sliderValue);
		}
	}

}
