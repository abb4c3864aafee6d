// Stand-in for Minecraft's Property: only what this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
	}

	public String m_61708_() {
		return name;
	}

	/** The allowed values, in order; the first is the default. */
	public abstract List<T> m_6908_();

	public String m_6940_(T value) {
		return value.toString().toLowerCase();
	}

	public Optional<T> m_6215_(String text) {
		return m_6908_().stream().filter(v -> m_6940_(v).equals(text)).findFirst();
	}

	@Override
	public String toString() {
		return name;
	}
}
