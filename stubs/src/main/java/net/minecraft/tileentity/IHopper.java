// Host stand-in.
package net.minecraft.tileentity;

import net.minecraft.inventory.*;

public interface IHopper extends IInventory {
	double func_96107_aA();
	double func_96109_aB();
	double func_96108_aC();
}
