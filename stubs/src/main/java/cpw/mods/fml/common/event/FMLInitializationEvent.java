// Host stand-in.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.*;
import cpw.mods.fml.relauncher.*;

public class FMLInitializationEvent {
	public Side getSide() { return FMLCommonHandler.instance().getSide(); }
}
