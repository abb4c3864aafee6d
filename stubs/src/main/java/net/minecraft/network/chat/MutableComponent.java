// Stand-in for Minecraft's MutableComponent: only what this mod and the host call.
package net.minecraft.network.chat;

// Plain text: a literal's text or a translatable's key.
public class MutableComponent implements Component {
	private final String text;

	MutableComponent(String text) {
		this.text = text;
	}

	public String getString() { return text; }

	@Override
	public boolean equals(Object o) { return o instanceof MutableComponent c && c.text.equals(text); }
	@Override
	public int hashCode() { return text.hashCode(); }
	@Override
	public String toString() { return text; }
}
