// Host stand-in.
package cpw.mods.fml.common;

import net.minecraft.item.*;

public interface IFuelHandler {
	int getBurnTime(ItemStack fuel);
}
