// Host stand-in.
package net.minecraft.client.renderer;

import java.util.*;

public class Tessellator {
	/**
	 * The game's Tessellator buffers vertices; here only text lines of draw calls are kept.
	 */
	public static final List<String> drawn = new ArrayList<>();
}
