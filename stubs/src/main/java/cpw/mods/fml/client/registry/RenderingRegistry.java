// Host stand-in.
package cpw.mods.fml.client.registry;

import java.util.*;

public class RenderingRegistry {
	public static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new HashMap<>();
	private static int nextId = 42;
	public static int getNextAvailableRenderId() { return nextId++; }
	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) { handlers.put(handler.getRenderId(), handler); }
}
