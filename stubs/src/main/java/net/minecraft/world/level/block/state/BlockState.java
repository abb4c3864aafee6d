// Stand-in for Minecraft's BlockState: a block with values for its properties; one shared instance per combination.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	private final StateDefinition<?, ?> definition;

	BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateDefinition<?, ?> definition) {
		this.block = block;
		this.values = values;
		this.definition = definition;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60795_() {
		return block.properties().isAir;
	}

	public boolean m_60713_(Block b) {
		return block == b;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return tag.contains(block.id());
	}

	public boolean is(TagKey<Block> tag) {
		return m_204336_(tag);
	}

	/** canBeReplaced (SRG m_247087_): air, fluids, grass and the like. */
	public boolean canBeReplaced() {
		return block.properties().replaceable;
	}

	public boolean m_60710_(LevelReader level, BlockPos pos) {
		return block.m_7898_(this, level, pos);
	}

	public float m_60800_(BlockGetter level, BlockPos pos) {
		return block.properties().destroyTime;
	}

	public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
		return block.m_5940_(this, level, pos, CollisionContext.m_82749_());
	}

	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
		return block.m_5939_(this, level, pos, CollisionContext.m_82749_());
	}

	public boolean m_60804_(BlockGetter level, BlockPos pos) {
		return block.properties().canOcclude && m_60812_(level, pos).isFullBlock();
	}

	public boolean m_60815_() {
		return block.properties().canOcclude;
	}

	/** isSolid: the block has collision and is not replaceable. */
	public boolean m_280296_() {
		return block.properties().hasCollision && !block.properties().replaceable && !m_60795_();
	}

	/** blocksMotion: solid for movement. */
	public boolean m_280555_() {
		return m_280296_();
	}

	public int m_60739_(BlockGetter level, BlockPos pos) {
		return block.m_7753_(this, level, pos);
	}

	public int m_60791_() {
		return block.properties().lightEmission.applyAsInt(this);
	}

	public boolean m_60823_() {
		return block.m_6724_(this);
	}

	public FluidState m_60819_() {
		// Any state with a true waterlogged value gives water here, whatever its block; Minecraft
		// asks the block's own getFluidState, where each waterloggable block makes this check.
		if (values.containsKey(BlockStateProperties.WATERLOGGED) && (Boolean) values.get(BlockStateProperties.WATERLOGGED))
			return Fluids.f_76193_.m_76145_();
		return block.m_5888_(this);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> p) {
		Comparable<?> v = values.get(p);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + block);
		return (T) v;
	}

	public <T extends Comparable<T>> BlockState m_61124_(Property<T> p, Comparable<?> value) {
		if (!values.containsKey(p))
			throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + block);
		if (!p.m_6908_().contains(value))
			throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + block + ", it is not an allowed value");
		Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
		m.put(p, value);
		return definition.with(m);
	}

	public Map<Property<?>, Comparable<?>> m_61148_() {
		return values;
	}

	@Override
	public String toString() {
		String s = block.toString();
		if (values.isEmpty())
			return s;
		return s + values.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + name(e.getKey(), e.getValue())).collect(Collectors.joining(",", "[", "]"));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static String name(Property p, Comparable v) {
		return p.m_6940_(v);
	}
}
