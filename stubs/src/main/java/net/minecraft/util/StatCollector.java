// Host stand-in.
package net.minecraft.util;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

public class StatCollector {
	private static final Map<String, String> table = new HashMap<>();
	public static String func_74838_a(String key) { return table.getOrDefault(key, key); }

	public static void load(InputStream lang) {
		new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).lines().map(line -> line.split("=", 2))
			.filter(pair -> pair.length == 2).forEach(pair -> table.put(pair[0], pair[1]));
	}
}
