// Host stand-in.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.*;
import java.util.function.*;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private Side effective = Side.CLIENT;
	public static FMLCommonHandler instance() { return INSTANCE; }
	/**
	 * Always CLIENT in this stub; FML reports the side the game was actually launched as.
	 */
	public Side getSide() { return Side.CLIENT; }
	public Side getEffectiveSide() { return effective; }

	public <T> T runAs(Side side, Supplier<T> work) {
		Side was = effective;
		effective = side;
		try { return work.get(); } finally { effective = was; }
	}
}
