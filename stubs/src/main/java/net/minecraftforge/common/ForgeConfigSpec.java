// Stand-in for Forge's ForgeConfigSpec: sections, ranged values, correction against a TOML config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Sets every value missing, of the wrong type or out of range to its default, and every comment; true when a value changed. */
	public boolean correct(CommentedConfig config) {
		// Gives a boolean here, whereas Forge's correct returns the number of corrected values.
		boolean changed = false, fresh = config.isEmpty();
		for (ConfigValue<?> v : values) {
			Object raw = config.get(v.path);
			Object fixed = v.correct(raw);
			if (fixed != raw) {
				if (!fresh)
					System.err.println("[config] Corrected " + String.join(".", v.path) + ": " + (raw == null ? "missing" : raw) + " -> " + fixed);
				config.set(v.path, fixed);
				changed = true;
			}
			config.setComment(v.path, v.comment);
			for (int i = 1; i < v.path.size(); i++)
				config.removeComment(v.path.subList(0, i)); // sections carry no comment; drop stray ones the parser attached
		}
		return changed;
	}

	/** Caches the (corrected) values of config for get(); null unloads them. */
	public void acceptConfig(CommentedConfig config) {
		for (ConfigValue<?> v : values)
			v.cached = config == null ? null : config.get(v.path);
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			if (path.isEmpty())
				throw new IllegalArgumentException("Attempted to pop past the root of the config");
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String... lines) {
			comment = String.join("\n", lines);
			return this;
		}

		public DoubleValue defineInRange(String key, double def, double min, double max) {
			return add(new DoubleValue(path(key), def, min, max, comment(def, min, max)));
		}

		public IntValue defineInRange(String key, int def, int min, int max) {
			return add(new IntValue(path(key), def, min, max, comment(def, min, max)));
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}

		private List<String> path(String key) {
			List<String> p = new ArrayList<>(path);
			p.add(key);
			return List.copyOf(p);
		}

		private String comment(Object def, Object min, Object max) {
			String range = "Range: " + min + " ~ " + max + ", default: " + def;
			String c = comment == null ? range : comment + "\n" + range;
			comment = null;
			return c;
		}

		private <V extends ConfigValue<?>> V add(V v) {
			values.add(v);
			return v;
		}
	}

	public static abstract class ConfigValue<T> {
		final List<String> path;
		final T def;
		final String comment;
		volatile Object cached;

		ConfigValue(List<String> path, T def, String comment) {
			this.path = path;
			this.def = def;
			this.comment = comment;
		}

		/** Returns raw itself when valid, else the value to store instead. */
		abstract Object correct(Object raw);

		@SuppressWarnings("unchecked")
		public T get() {
			Object v = cached;
			if (v == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return (T) v;
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		final double min, max;

		DoubleValue(List<String> path, double def, double min, double max, String comment) {
			super(path, def, comment);
			this.min = min;
			this.max = max;
		}

		@Override
		Object correct(Object raw) {
			if (!(raw instanceof Number n))
				return def;
			double d = n.doubleValue();
			if (!(d >= min && d <= max))
				return def;
			return raw instanceof Double ? raw : (Object) d;
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		final int min, max;

		IntValue(List<String> path, int def, int min, int max, String comment) {
			super(path, def, comment);
			this.min = min;
			this.max = max;
		}

		@Override
		Object correct(Object raw) {
			if (!(raw instanceof Integer || raw instanceof Long))
				return def;
			long l = ((Number) raw).longValue();
			if (l < min || l > max)
				return def;
			return raw instanceof Integer ? raw : (Object) (int) l;
		}
	}
}
