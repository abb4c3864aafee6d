// Stand-in for Minecraft's Component: only what this mod and the host call.
package net.minecraft.network.chat;

public interface Component {
	// The literal text, or the key of a translatable one (there are no translations).
	String getString();

	static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
	static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
