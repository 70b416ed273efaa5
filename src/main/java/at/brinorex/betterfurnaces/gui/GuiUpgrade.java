/*
 * Draws the screen for editing the held upgrade item and writes the player's choices into that
 * item's NBT. The container's id selects the controls: 1 an output-direction button, 2 an
 * input-direction button, 3 and 5 buttons for output, input and Fin, and 4 three colour sliders
 * with a rendered furnace preview. Each edit changes the client-side stack directly and then calls
 * the container's func_75142_b, which sends the tag to the server. Missing tags are filled with
 * defaults before any control reads them.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.Const;
import at.brinorex.betterfurnaces.core.ItemBetterFurnace;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiUpgrade extends GuiContainer {
	
	private static final ResourceLocation guiTex = new ResourceLocation("betterfurnaces","textures/gui/GuiUpgrades.png");
	/**
	 * Colour used for the preview furnace. It starts white and follows slider drags before they
	 * are committed to the item.
	 */
	private int previewColor = 16777215;
	
	public GuiUpgrade(ContainerUpgrade cont){
		super(cont);
		con = cont;
		// Panel height in pixels, also used to centre the panel vertically.
		this.field_147000_g = 94;
		// With nothing in the held slot there is no item to edit, so the screen closes.
		if(!con.func_75139_a(0).func_75216_d()){
			con.inv.field_70458_d.func_71053_j();
		}
	}
	
	public ContainerUpgrade con;
	private GuiButton selectedButton;
	 
	@Override
	public void func_73866_w_(){
		super.func_73866_w_();
		// Centres the panel; for example, a 480-wide screen and a 176-wide panel give left 152.
		int left = (this.field_146294_l - this.field_146999_f) / 2;
	    int top = (this.field_146295_m - this.field_147000_g) / 2;
	    byte fin = 0;
	    ItemStack is = con.func_75139_a(0).func_75211_c();
	    // Untagged items get defaults so the reads below find their keys: direction bytes of 0 by
	    // id, or a white Color for id 4.
	    if(!is.func_77942_o()){
	    	if(con.id != 4){
	    		NBTTagCompound nbt = new NBTTagCompound();
	    		if(con.id == 1){
	    			nbt.func_74774_a("Out", (byte)0);
	    		}if(con.id == 2){
	    			nbt.func_74774_a("In", (byte)0);
	    		}if(con.id > 2){
    				nbt.func_74774_a("Out", (byte)0);
	    			nbt.func_74774_a("In", (byte)0);
	    			nbt.func_74774_a("Fin", (byte)0);
	    		}
	    		is.func_77983_a("Factory", nbt);
	    	}else{
	    		is.func_77983_a("Color", new NBTTagInt(16777215));
	    	}
	    }
	    // Each label joins a localized prefix to the localized name at the stored byte's index in
	    // Const.name_out or name_in. Button ids 0, 1 and 2 later choose which byte func_146284_a
	    // cycles.
	    if(con.id == 1){
	    	byte out = is.func_77978_p().func_74775_l("Factory").func_74771_c("Out");
	    	this.field_146292_n.add(new GuiButton(0,left + 5,top + 25,166,20,(StatCollector.func_74838_a("gui.brinorex.outdir") +" "+ StatCollector.func_74838_a(Const.name_out[out]))));
	    }else if(con.id == 2){
	    	byte in = is.func_77978_p().func_74775_l("Factory").func_74771_c("In");
	    	this.field_146292_n.add(new GuiButton(1,left + 5,top + 47,166,20,(StatCollector.func_74838_a("gui.brinorex.indir") +" "+ StatCollector.func_74838_a(Const.name_in[in]))));
	    }else if(con.id == 3 || con.id == 5){
	    	NBTTagCompound nbt = is.func_77978_p().func_74775_l("Factory");
	    	byte out = nbt.func_74771_c("Out");
	    	byte in = nbt.func_74771_c("In");
	    	fin = nbt.func_74771_c("Fin");
	    	this.field_146292_n.add(new GuiButton(0,left + 5,top + 25,166,20,(StatCollector.func_74838_a("gui.brinorex.outdir") +" "+ StatCollector.func_74838_a(Const.name_out[out]))));
	    	this.field_146292_n.add(new GuiButton(1,left + 5,top + 47,166,20,(StatCollector.func_74838_a("gui.brinorex.indir") +" "+ StatCollector.func_74838_a(Const.name_in[in]))));
	    	this.field_146292_n.add(new GuiButton(2,left + 5,top + 69,166,20,(StatCollector.func_74838_a("gui.brinorex.findir") +" "+ StatCollector.func_74838_a(Const.name_in[fin]))));
	    }else if(con.id == 4){
	    	int color = is.func_77978_p().func_74762_e("Color");
	    	previewColor = color;
	    	// Splits the packed 0xRRGGBB int into slider positions from 0 to 1; white 16777215
	    	// gives 1.0 for each.
	    	float r = ((color & 0xFF0000) >> 16)/255F;
	    	float g = ((color & 0xFF00) >> 8)/255F;
	    	float b = ((color & 0xFF))/255F;
			this.field_146292_n.add(new GuiBFSlider(3,left + 5,top + 25,StatCollector.func_74838_a("gui.brinorex.red"),r,this));
	    	this.field_146292_n.add(new GuiBFSlider(4,left + 5,top + 47,StatCollector.func_74838_a("gui.brinorex.gre"),g,this));
	    	this.field_146292_n.add(new GuiBFSlider(5,left + 5,top + 69,StatCollector.func_74838_a("gui.brinorex.blu"),b,this));
	    }
	    // Sends any defaults written above to the server right away.
	    con.func_75142_b();
	}
	
	/**
	 * Commits a finished slider into the item by replacing one channel of the stored colour and
	 * repacking it. For example, stored 0x336699 with slider 3 at 0.5 gives r 127 and colour
	 * 0x7F6699. Any id other than 3 and 4 sets blue.
	 */
	protected void finishedSlider(int id, float val){
		ItemStack is = con.func_75139_a(0).func_75211_c();
    	if(!is.func_77942_o() || !is.func_77978_p().func_74764_b("Color")) is.func_77983_a("Color", new NBTTagInt(16777215));
    	int color = is.func_77978_p().func_74762_e("Color");
		int r = (color & 0xFF0000) >> 16;
    	int g = (color & 0xFF00) >> 8;
    	int b = (color & 0xFF);
    	if(id == 3) r = (int)(val * 255);
    	else if(id == 4) g = (int)(val * 255);
    	else b = (int)(val * 255);
    	color = r << 16 | g << 8 | b;
    	is.func_77983_a("Color", new NBTTagInt(color));
    	previewColor = color;
    	con.func_75142_b();
	}
	
	@Override
	protected void func_73864_a(int x, int y, int button){
		super.func_73864_a(x, y, button);
		if(button == 0){
			for(Object o : this.field_146292_n){
				GuiButton guibutton = (GuiButton)o;
				
	            if (guibutton.func_146116_c(field_146297_k, x, y))
	            {
	               this.selectedButton = guibutton; 
	            }
			}
		}
	}

	/**
	 * Live preview during a drag. It recomputes the colour like finishedSlider but updates only
	 * previewColor, leaving the item's tag until the release commits it. Red is chosen by the
	 * slider's own id, green and blue by selectedButton's id.
	 */
	protected void mouseDragged(GuiBFSlider sl){
		ItemStack is = con.func_75139_a(0).func_75211_c();
		
		if(!is.func_77942_o() || !is.func_77978_p().func_74764_b("Color")) is.func_77983_a("Color", new NBTTagInt(16777215));
		int color = is.func_77978_p().func_74762_e("Color");
		int r = (color & 0xFF0000) >> 16;
    	int g = (color & 0xFF00) >> 8;
    	int b = (color & 0xFF);
    	if(sl.field_146127_k == 3) r = (int)(sl.sliderValue * 255);
    	else if(selectedButton.field_146127_k == 4) g = (int)(sl.sliderValue * 255);
    	else if(selectedButton.field_146127_k == 5) b = (int)(sl.sliderValue * 255);
    	color = r << 16 | g << 8 | b;
    	previewColor = color;
	}
	
	@Override
	protected void func_146286_b(int x, int y, int which){
		super.func_146286_b(x, y, which);
		if (this.selectedButton != null && which == 0)
        {
            this.selectedButton.func_146118_a(x, y);
            this.selectedButton = null;
        }
	}
	
	@Override
	protected void func_146284_a(GuiButton gb){
		// Ids 0 to 2 are the direction buttons; slider ids 3 to 5 are ignored here.
		if(gb.field_146127_k < 3){
			ItemStack is = con.func_75139_a(0).func_75211_c();
		    
		    if(!is.func_77942_o() || !is.func_77978_p().func_74764_b("Factory")) is.func_77983_a("Factory", new NBTTagCompound());
			NBTTagCompound nbt = is.func_77978_p().func_74775_l("Factory");
			if(gb.field_146127_k == 0){
				// Steps to the next name index, wrapping to 0 after the last, relabels the button,
				// then stores the new byte.
				byte next = (byte)(nbt.func_74771_c("Out") + 1);
				if(next >= Const.name_out.length) next = 0;
				gb.field_146126_j = StatCollector.func_74838_a("gui.brinorex.outdir") +" "+ StatCollector.func_74838_a(Const.name_out[next]);
				nbt.func_74774_a("Out", next);
			}else if(gb.field_146127_k == 1){
				byte next = (byte)(nbt.func_74771_c("In") + 1);
				if(next >= Const.name_in.length) next = 0;
				gb.field_146126_j = StatCollector.func_74838_a("gui.brinorex.indir") +" "+ StatCollector.func_74838_a(Const.name_in[next]);
				nbt.func_74774_a("In", next);
			}else if(gb.field_146127_k == 2){
				byte next = (byte)(nbt.func_74771_c("Fin") + 1);
				if(next >= Const.name_in.length) next = 0;
				gb.field_146126_j = StatCollector.func_74838_a("gui.brinorex.findir") +" "+ StatCollector.func_74838_a(Const.name_in[next]);
				nbt.func_74774_a("Fin", next);
			}
			// Sends the changed tag to the server.
			con.func_75142_b();
		}
	}
	
	 
	@Override
	protected void func_146979_b(int mouseX, int mouseY){
		 // The title is the held item's localized name, drawn with its vertical centre at y 14.
		 String s = StatCollector.func_74838_a(con.func_75139_a(0).func_75211_c().func_77977_a() + ".name");
		 this.field_146289_q.func_78276_b(s, 6, 14 - this.field_146289_q.field_78288_b / 2, 4210752);
	}
	
	/**
	 * True until the first background draw, which applies the same default tags as func_73866_w_
	 * once more.
	 */
	boolean init = true;
	@Override
	protected void func_146976_a(float f, int i, int j){
		if(init){
			init = false;
			ItemStack is = con.func_75139_a(0).func_75211_c();
		    
		    if(!is.func_77942_o()){
		    	if(con.id != 4){
		    		NBTTagCompound nbt = new NBTTagCompound();
		    		if(con.id == 1){
		    			nbt.func_74774_a("Out", (byte)0);
		    		}if(con.id == 2){
		    			nbt.func_74774_a("In", (byte)0);
		    		}if(con.id > 2){
	    				nbt.func_74774_a("Out", (byte)0);
		    			nbt.func_74774_a("In", (byte)0);
		    			nbt.func_74774_a("Fin", (byte)0);
		    		}
		    		is.func_77983_a("Factory", nbt);
		    	}else{
		    		is.func_77983_a("Color", new NBTTagInt(16777215));
		    	}
		    }
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(guiTex);
        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
        // The preview draws the furnace block's item with damage 5.
        ItemStack furnace = new ItemStack(BetterFurnaces.instance.blockbf,1,5);
        if(con.id == 4){
        	// Colour and scale are static, so they are set only for this one item draw and
        	// restored to white and 1 afterwards, leaving other renders unaffected. The item is
        	// placed left of the panel centre by scale times 4 pixels, and 112 pixels below the
        	// panel top, under the 94-pixel panel.
        	ItemBetterFurnace.color = previewColor;
        	 GuiContainer.field_146296_j.field_77024_a = true;
        	 RenderBF.scale = 2;
        	 GuiContainer.field_146296_j.func_77015_a(this.field_146289_q,
                     this.field_146297_k.field_71446_o, furnace, field_147003_i + field_146999_f/2 - (int)(RenderBF.scale*4), field_147009_r + 112);
        	 RenderBF.scale = 1;
        	 ItemBetterFurnace.color = 16777215;
        }
	}

}
