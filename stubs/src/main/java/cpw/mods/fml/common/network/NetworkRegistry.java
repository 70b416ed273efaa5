// Host stand-in.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.*;
import java.util.*;

public enum NetworkRegistry {
	INSTANCE;
	private final Map<Object, IGuiHandler> guis = new HashMap<>();
	/**
	 * The name is ignored here, while the real registry opens a channel under that name.
	 */
	public SimpleNetworkWrapper newSimpleChannel(String name) { return new SimpleNetworkWrapper(); }
	public void registerGuiHandler(Object mod, IGuiHandler handler) { guis.put(mod, handler); }
	public IGuiHandler guiHandler(Object mod) { return guis.get(mod); }
}
