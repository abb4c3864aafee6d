// Stand-in for Minecraft's Attribute: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Attribute {
	/** Every attribute by its description id, to read saved attributes back. */
	static final Map<String, Attribute> BY_ID = new ConcurrentHashMap<>();
	private final String descriptionId;
	private final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
		BY_ID.put(descriptionId, this);
	}

	public double m_22082_() {
		return defaultValue;
	}

	public double m_6740_(double value) {
		return value;
	}

	public String m_22087_() {
		return descriptionId;
	}

	@Override
	public String toString() {
		return descriptionId;
	}
}
