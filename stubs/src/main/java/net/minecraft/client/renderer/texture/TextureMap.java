// Host stand-in.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.*;

public class TextureMap implements IIconRegister {
	private final String folder;
	public TextureMap(String folder) { this.folder = folder; }

	public IIcon func_94245_a(String name) {
		String[] id = name.split(":", 2);
		// Throws here; Minecraft logs and uses a placeholder.
		if (TextureMap.class.getResource("/assets/" + id[0] + "/textures/" + folder + "/" + id[1] + ".png") == null) throw new IllegalStateException("Missing icon " + name);
		return () -> name;
	}
}
