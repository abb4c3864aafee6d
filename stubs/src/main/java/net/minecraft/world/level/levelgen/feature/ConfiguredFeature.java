// Stand-in for Minecraft's ConfiguredFeature: a feature read from data/<ns>/worldgen/configured_feature/<path>.json.
package net.minecraft.world.level.levelgen.feature;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The stand-in's one feature format (any "type"):
 * {"type": "...", "config": {"blocks": [{"offset": [dx, dy, dz], "block": "ns:id", "properties": {"axis": "y"}}, ...]}}
 * Placing sets each block at origin + offset (flag 3) and fails (false) when nothing could be placed.
 */
public class ConfiguredFeature<FC, F> {
	private final ResourceLocation id;
	private final Object json;

	public ConfiguredFeature(ResourceLocation id, Object json) {
		this.id = id;
		this.json = json;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public boolean m_224953_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
		Map<String, Object> config = (Map<String, Object>) ((Map<String, Object>) json).get("config");
		boolean placed = false;
		for (Object o : (List<Object>) config.get("blocks")) {
			Map<String, Object> e = (Map<String, Object>) o;
			List<Double> off = (List<Double>) e.get("offset");
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation((String) e.get("block")));
			if (block == null)
				throw new IllegalStateException("Unknown block " + e.get("block") + " in feature " + id);
			BlockState state = block.m_49966_();
			if (e.get("properties") instanceof Map<?, ?> props)
				for (Map.Entry<?, ?> p : props.entrySet()) {
					Property prop = block.m_49965_().m_61081_((String) p.getKey());
					if (prop != null)
						state = state.m_61124_(prop, (Comparable) prop.m_6215_(String.valueOf(p.getValue())).orElseThrow());
				}
			placed |= level.m_7731_(origin.m_7918_(off.get(0).intValue(), off.get(1).intValue(), off.get(2).intValue()), state, 3);
		}
		return placed;
	}

	@Override
	public String toString() {
		return "ConfiguredFeature{" + id + "}";
	}
}
