// Stand-in for Minecraft's TagLoader and resource reading: tag and other JSON data files from the class path.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public final class TagLoader {
	private static final Map<String, Set<ResourceLocation>> CACHE = new ConcurrentHashMap<>();

	/** The ids in tag `tag` of the given kind ("blocks", "items", ...), following "#ns:tag" entries; missing file = empty. */
	public static Set<ResourceLocation> members(String kind, ResourceLocation tag) {
		String key = kind + "/" + tag;
		Set<ResourceLocation> set = CACHE.get(key);
		if (set == null) {
			set = Collections.unmodifiableSet(resolve(kind, tag, new HashSet<>()));
			CACHE.put(key, set);
		}
		return set;
	}

	private static Set<ResourceLocation> resolve(String kind, ResourceLocation tag, Set<ResourceLocation> seen) {
		Set<ResourceLocation> out = new LinkedHashSet<>();
		// The seen set is shared by the whole resolution, so a cycle stops and a tag reached a
		// second time adds nothing.
		if (!seen.add(tag))
			return out;
		for (Object file : readAll("data/" + tag.m_135827_() + "/tags/" + kind + "/" + tag.m_135815_() + ".json")) {
			if (!(file instanceof Map<?, ?> m))
				continue;
			// Clears what earlier copies of the same tag gave, in class-path order rather than
			// Minecraft's data-pack order.
			if (Boolean.TRUE.equals(m.get("replace")))
				out.clear();
			if (m.get("values") instanceof List<?> values)
				for (Object v : values) {
					// Object entries use only their id; the required flag is ignored, while
					// Minecraft drops an optional entry that does not exist.
					String s = v instanceof Map<?, ?> o ? String.valueOf(o.get("id")) : String.valueOf(v);
					if (s.startsWith("#"))
						out.addAll(resolve(kind, new ResourceLocation(s.substring(1)), seen));
					else
						out.add(new ResourceLocation(s));
				}
		}
		return out;
	}

	/** Every copy of a class-path JSON file (one per data pack / jar), parsed; empty when missing. */
	public static List<Object> readAll(String path) {
		List<Object> out = new ArrayList<>();
		try {
			Enumeration<URL> urls = TagLoader.class.getClassLoader().getResources(path);
			while (urls.hasMoreElements())
				try (InputStream in = urls.nextElement().openStream()) {
					out.add(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
				}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
		return out;
	}

	/** The first copy of a class-path JSON file, or null when missing. */
	public static Object read(String path) {
		List<Object> all = readAll(path);
		return all.isEmpty() ? null : all.get(0);
	}

	/** Parses JSON into Map, List, String, Double, Boolean or null. */
	public static Object parse(String text) {
		int[] at = { 0 };
		Object v = value(text, at);
		return v;
	}

	private static void ws(String s, int[] at) {
		while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0])))
			at[0]++;
	}

	private static Object value(String s, int[] at) {
		ws(s, at);
		char c = s.charAt(at[0]);
		if (c == '{') {
			Map<String, Object> m = new LinkedHashMap<>();
			at[0]++;
			ws(s, at);
			if (s.charAt(at[0]) == '}') {
				at[0]++;
				return m;
			}
			while (true) {
				ws(s, at);
				String k = (String) value(s, at);
				ws(s, at);
				at[0]++; // ':'
				m.put(k, value(s, at));
				ws(s, at);
				if (s.charAt(at[0]++) == '}')
					return m;
			}
		}
		if (c == '[') {
			List<Object> l = new ArrayList<>();
			at[0]++;
			ws(s, at);
			if (s.charAt(at[0]) == ']') {
				at[0]++;
				return l;
			}
			while (true) {
				l.add(value(s, at));
				ws(s, at);
				if (s.charAt(at[0]++) == ']')
					return l;
			}
		}
		if (c == '"') {
			StringBuilder b = new StringBuilder();
			at[0]++;
			for (char ch; (ch = s.charAt(at[0]++)) != '"';) {
				if (ch == '\\') {
					ch = s.charAt(at[0]++);
					switch (ch) {
						case 'n' -> b.append('\n');
						case 't' -> b.append('\t');
						case 'u' -> {
							b.append((char) Integer.parseInt(s.substring(at[0], at[0] + 4), 16));
							at[0] += 4;
						}
						default -> b.append(ch);
					}
				} else
					b.append(ch);
			}
			return b.toString();
		}
		int start = at[0];
		while (at[0] < s.length() && ",}] \t\r\n".indexOf(s.charAt(at[0])) < 0)
			at[0]++;
		String word = s.substring(start, at[0]);
		return switch (word) {
			case "true" -> Boolean.TRUE;
			case "false" -> Boolean.FALSE;
			case "null" -> null;
			default -> Double.parseDouble(word);
		};
	}
}
