// Stand-in for Minecraft's StateDefinition: a block's properties and every state they make.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> properties;
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
	private final List<BlockState> all = new ArrayList<>();

	private StateDefinition(Block owner, Map<String, Property<?>> properties) {
		this.properties = properties;
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> p : properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> c : combos)
				for (Comparable<?> v : p.m_6908_()) {
					Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
					m.put(p, v);
					next.add(m);
				}
			combos = next;
		}
		for (Map<Property<?>, Comparable<?>> c : combos) {
			BlockState s = new BlockState(owner, java.util.Collections.unmodifiableMap(c), this);
			states.put(c, s);
			all.add(s);
		}
	}

	@Nullable
	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}

	public List<BlockState> m_61056_() {
		return all;
	}

	public BlockState m_61090_() {
		return all.get(0);
	}

	BlockState with(Map<Property<?>, Comparable<?>> values) {
		return states.get(values);
	}

	public static class Builder<O, S> {
		private final Block owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(Block owner) {
			this.owner = owner;
		}

		public Builder<O, S> m_61104_(Property<?>... props) {
			// A second property with the same name replaces the first here; Minecraft's builder
			// throws on a duplicate name.
			for (Property<?> p : props)
				properties.put(p.m_61708_(), p);
			return this;
		}

		public StateDefinition<Block, BlockState> m_61101_() {
			return new StateDefinition<>(owner, properties);
		}
	}
}
