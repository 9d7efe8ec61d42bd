// Stands in for Minecraft's Text: a literal or translatable line, translated through each mod's assets/<mod id>/lang/en_us.json.
package net.minecraft;

import com.google.gson.Gson;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.loader.Launcher;

public class class_2561 {
	static final Map<String, String> LANGUAGE = new HashMap<>();
	final String key;
	final Object[] args;
	public int color;

	static {
		for (String id : Launcher.modIds())
			try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id + "/lang/en_us.json")) {
				if (in != null) LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	class_2561(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	public static class_2561 literal(String text) {
		return new class_2561(text, null);
	}

	public class_2561 method_54663(int color) {
		this.color = color;
		return this;
	}

	@Override
	public String toString() {
		// This gives the translated string, unlike Minecraft, whose toString gives a debug form
		// while getString gives plain text.
		return args == null ? key : String.format(LANGUAGE.getOrDefault(key, key), args);
	}
}
