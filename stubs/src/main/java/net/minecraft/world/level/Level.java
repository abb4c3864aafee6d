// Stand-in for Minecraft's Level: blocks, block entities, biomes, light and entities of one world.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.<Level>m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public static final int MIN_Y = -64, MAX_Y = 320;
	/** The top block of the flat ground; entities stand at GROUND_TOP + 1. */
	public static final int GROUND_TOP = 63;
	public static final ResourceLocation DEFAULT_BIOME = new ResourceLocation("minecraft:plains");
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<Long, Integer> columnTop = new HashMap<>();
	private final Set<BlockPos> lightSources = new HashSet<>();
	/** 16x16x16 sections (in section coordinates) holding blocks set by setBlock. */
	protected final Set<BlockPos> sections = new HashSet<>();
	private final Map<BlockPos, ResourceLocation> biomes = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected long gameTime;

	/**
	 * The dimension argument is ignored, unlike Minecraft's Level, which keeps it as the level's
	 * dimension key.
	 */
	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public long m_46467_() {
		return gameTime;
	}

	public long m_46468_() {
		return gameTime % 24000;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public RegistryAccess m_9598_() {
		// This is a fixed built-in registry set, where Minecraft's level hands out the registries
		// of its server or connection.
		return RegistryAccess.BUILTIN;
	}

	// ---- blocks ----

	/** The flat world's block where nothing was set: bedrock, stone, 4 layers of dirt, air. */
	public BlockState defaultState(BlockPos pos) {
		int y = pos.m_123342_();
		if (y < MIN_Y || y >= MAX_Y || y > GROUND_TOP)
			return Blocks.f_50016_.m_49966_();
		return (y == MIN_Y ? Blocks.BEDROCK : y > GROUND_TOP - 4 ? Blocks.DIRT : Blocks.STONE).m_49966_();
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos);
		return s != null ? s : defaultState(pos);
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Every block entity of the level. */
	public List<BlockEntity> blockEntities() {
		return new ArrayList<>(blockEntities.values());
	}

	@Override
	public boolean m_7731_(BlockPos p, BlockState state, int flags) {
		BlockPos pos = p.m_7949_();
		if (pos.m_123342_() < MIN_Y || pos.m_123342_() >= MAX_Y)
			return false;
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state == defaultState(pos))
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		long col = column(pos.m_123341_(), pos.m_123343_());
		columnTop.merge(col, pos.m_123342_(), Math::max);
		sections.add(new BlockPos(pos.m_123341_() >> 4, pos.m_123342_() >> 4, pos.m_123343_() >> 4));
		if (state.m_60791_() > 0)
			lightSources.add(pos);
		else
			lightSources.remove(pos);
		if (!f_46443_)
			old.m_60734_().m_6810_(old, this, pos, state, false);
		if (old.m_60734_() != state.m_60734_()) {
			BlockEntity be = blockEntities.remove(pos);
			if (be != null)
				be.m_7651_();
			if (state.m_60734_() instanceof EntityBlock eb && (be = eb.m_142194_(pos, state)) != null) {
				be.m_142339_(this);
				blockEntities.put(pos, be);
			}
		} else if (blockEntities.get(pos) != null)
			blockEntities.get(pos).m_155250_(state);
		if (!f_46443_ && m_8055_(pos) == state)
			state.m_60734_().m_6807_(state, this, pos, old, false);
		// Only flag 1 is read, and it sends m_6861_ to the neighbours; unlike Minecraft, neighbour
		// shapes are never updated and flags 2, 16, 32 and 64 change nothing.
		if ((flags & 1) != 0)
			for (Direction d : Direction.values()) {
				BlockPos n = pos.m_121945_(d);
				BlockState ns = m_8055_(n);
				if (!ns.m_60795_())
					ns.m_60734_().m_6861_(ns, this, n, state.m_60734_(), pos, false);
			}
		return true;
	}

	@Override
	public boolean m_46953_(BlockPos pos, boolean drop, @Nullable Entity breaker) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		m_46796_(2001, pos, Block.m_49956_(state));
		if (drop)
			dropResources(state, pos);
		// Any non-empty fluid leaves a water source here, while Minecraft leaves the block of
		// whatever fluid was there.
		return m_7731_(pos, (state.m_60819_().m_76178_() ? Blocks.f_50016_ : Blocks.WATER).m_49966_(), 3);
	}

	/** Drops the block's item (if it has one) as an item entity at pos. */
	private void dropResources(BlockState state, BlockPos pos) {
		// The drop is the block's own item, not Minecraft's loot-table drops, so blocks with other
		// drops or none differ.
		Item item = state.m_60734_().m_5456_();
		if (f_46443_ || item == null)
			return;
		ItemStack stack = new ItemStack(item);
		if (!stack.m_41619_())
			m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	@Override
	public int m_151558_() {
		return MAX_Y;
	}

	@Override
	public int m_141937_() {
		return MIN_Y;
	}

	private static long column(int x, int z) {
		return ((long) x << 32) | (z & 0xffffffffL);
	}

	/** The highest y that may hold a block other than air. */
	private int top(int x, int z) {
		return Math.max(GROUND_TOP, columnTop.getOrDefault(column(x, z), MIN_Y));
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		for (int y = top(x, z); y >= MIN_Y; y--)
			if (type.counts(m_8055_(new BlockPos(x, y, z))))
				return y + 1;
		return MIN_Y;
	}

	// ---- light, sky, biomes ----

	@Override
	public boolean m_46861_(BlockPos pos) {
		for (int y = pos.m_123342_() + 1, top = top(pos.m_123341_(), pos.m_123343_()); y <= top; y++)
			if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_())
				return false;
		return true;
	}

	@Override
	public int m_45517_(LightLayer layer, BlockPos pos) {
		// Sky light only goes straight down the column, and block light falls with distance from
		// each source whatever blocks lie between, unlike Minecraft's light engine, which spreads
		// light around obstacles and stops it at opaque blocks.
		if (layer == LightLayer.SKY) {
			int light = 15;
			for (int y = pos.m_123342_(), top = top(pos.m_123341_(), pos.m_123343_()); y <= top && light > 0; y++) {
				BlockPos p = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
				light -= m_8055_(p).m_60739_(this, p);
			}
			return Math.max(0, light);
		}
		int light = 0;
		for (BlockPos s : lightSources)
			light = Math.max(light, m_8055_(s).m_60791_() - s.m_123333_(pos));
		return light;
	}

	/** How much the night takes from sky light (11 at night, 0 by day). */
	public int m_7445_() {
		// Night darkens in one step here; Minecraft's sky darkening changes gradually with the
		// time of day and with rain and thunder.
		long t = m_46468_();
		return t >= 13000 && t < 23000 ? 11 : 0;
	}

	@Override
	public int m_46803_(BlockPos pos) {
		return Math.max(m_45517_(LightLayer.SKY, pos) - m_7445_(), m_45517_(LightLayer.BLOCK, pos));
	}

	@Override
	public boolean m_46749_(BlockPos pos) {
		if (pos.m_123342_() < MIN_Y || pos.m_123342_() >= MAX_Y)
			return false;
		for (Player p : m_6907_())
			if (Math.abs(((int) Math.floor(p.m_20185_()) >> 4) - (pos.m_123341_() >> 4)) <= 8 && Math.abs(((int) Math.floor(p.m_20189_()) >> 4) - (pos.m_123343_() >> 4)) <= 8)
				return true;
		return false;
	}

	private static BlockPos quart(BlockPos pos) {
		return new BlockPos(pos.m_123341_() >> 2, pos.m_123342_() >> 2, pos.m_123343_() >> 2);
	}

	/** The biome id at pos (biomes are kept per 4x4x4 cell). */
	public ResourceLocation biomeId(BlockPos pos) {
		return biomes.getOrDefault(quart(pos), DEFAULT_BIOME);
	}

	/** Sets the biome of the 4x4x4 cell holding pos. */
	public void setBiome(BlockPos pos, ResourceLocation biome) {
		if (biome.equals(DEFAULT_BIOME))
			biomes.remove(quart(pos));
		else
			biomes.put(quart(pos), biome);
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return m_9598_().<Biome>m_175515_(Registries.f_256952_).m_246971_(ResourceKey.m_135785_(Registries.f_256952_, biomeId(pos)));
	}

	// ---- entities ----

	@Override
	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_())
			return false;
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	/** Every entity in the level (players included), removed ones too until the next tick. */
	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities);
	}

	private List<Entity> live(AABB box) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_() && (box == null || e.m_20191_().m_82381_(box)))
				out.add(e);
		return out;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : live(box))
			if (type.isInstance(e) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	@Override
	public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> out = live(box);
		out.removeIf(e -> e == except || !filter.test(e));
		return out;
	}

	@Override
	public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : live(box)) {
			T t = test.m_141992_(e);
			if (t != null && filter.test(t))
				out.add(t);
		}
		return out;
	}

	protected <T extends Entity> List<T> allOfType(EntityTypeTest<Entity, T> test, Predicate<? super T> filter) {
		return m_142425_(test, null, filter);
	}

	@Override
	@Nullable
	public Player m_45930_(Entity entity, double distance) {
		Player best = null;
		double bestSq = Double.MAX_VALUE;
		for (Player p : m_6907_()) {
			double dx = p.m_20185_() - entity.m_20185_(), dy = p.m_20186_() - entity.m_20186_(), dz = p.m_20189_() - entity.m_20189_();
			double d = dx * dx + dy * dy + dz * dz;
			if (!p.m_213877_() && (distance < 0 || d < distance * distance) && d < bestSq) {
				best = p;
				bestSq = d;
			}
		}
		return best;
	}

	@Override
	public boolean m_45784_(Entity entity) {
		for (Entity e : live(entity.m_20191_()))
			if (e != entity && e instanceof LivingEntity)
				return false;
		return true;
	}

	@Override
	public boolean m_45756_(@Nullable Entity entity, AABB box) {
		// Only block shapes are checked: unlike Minecraft, entities with hard collision boxes and
		// the world border never block.
		for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
			for (int y = (int) Math.floor(box.minY) - 1; y < Math.ceil(box.maxY); y++)
				for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
					BlockPos p = new BlockPos(x, y, z);
					for (AABB b : m_8055_(p).m_60812_(this, p).m_83299_())
						if (b.move(x, y, z).m_82381_(box))
							return false;
				}
		return true;
	}

	// ---- effects that only show or sound: nothing to do ----

	@Override
	public void m_46796_(int event, BlockPos pos, int data) {
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	public void m_6801_(int breakerId, BlockPos pos, int progress) {
	}

	// ---- explosions ----

	public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion e = new Explosion(this, source, x, y, z, radius, interaction != ExplosionInteraction.NONE);
		if (!f_46443_)
			e.explode();
		return e;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
