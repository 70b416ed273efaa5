// Host stand-in.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.*;
import net.minecraft.util.*;

public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {
		// Minecraft logs and binds a placeholder instead.
		if (TextureManager.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null) throw new IllegalStateException("Missing texture " + texture);
		Tessellator.drawn.add("bind " + texture);
	}
}
