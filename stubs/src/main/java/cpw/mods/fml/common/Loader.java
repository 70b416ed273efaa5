// Host stand-in.
package cpw.mods.fml.common;

import java.lang.reflect.*;
import net.minecraft.block.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.item.*;
import net.minecraft.item.crafting.*;
import net.minecraft.util.*;

public class Loader {
	public static String modId;

	public static Object load(String className) throws ReflectiveOperationException {
		FurnaceRecipes.func_77602_a();
		Class<?> c = Class.forName(className);
		modId = c.getAnnotation(Mod.class).modid();
		Object mod = c.newInstance();
		for (Field f : c.getDeclaredFields()) if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
		// Calls each @EventHandler once, in reflection order; FML calls them in lifecycle phases.
		for (Method m : c.getDeclaredMethods()) if (m.isAnnotationPresent(Mod.EventHandler.class)) m.invoke(mod, m.getParameterTypes()[0].newInstance());
		StatCollector.load(Loader.class.getResourceAsStream("/assets/" + modId + "/lang/en_US.lang"));
		TextureMap blocks = new TextureMap("blocks"), items = new TextureMap("items");
		for (Block b : Block.field_149771_c.values()) b.func_149651_a(blocks);
		for (Item i : Item.field_150901_e.values()) i.func_94581_a(items);
		return mod;
	}
}
