// Stand-in for Minecraft's ServerLevel: the server's world, its tick (block ticks, random ticks, entities) and its data.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final PriorityQueue<ScheduledTick> scheduled = new PriorityQueue<>();
	private final Set<ScheduledTick> scheduledSet = new HashSet<>();
	private long tickSeq;
	/** Random ticks per 16x16x16 section per game tick (vanilla's randomTickSpeed rule). */
	public int randomTickSpeed = 3;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path folder) {
		super(dimension, false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(folder.resolve("data"));
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return players;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	/** A player joins this level: in the player list and among the entities. */
	public void addPlayer(ServerPlayer player) {
		players.add(player);
		m_7967_(player);
	}

	/** The y a player stands at on the flat ground. */
	public double groundHeight() {
		return GROUND_TOP + 1;
	}

	public <T extends Entity> List<? extends T> m_143280_(EntityTypeTest<Entity, T> test, Predicate<? super T> filter) {
		return allOfType(test, filter);
	}

	/** sendParticles: sent to each player; a client loaded with this server shows them. Answers the number of players. */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		if (!players.isEmpty() && Minecraft.m_91087_() != null)
			Minecraft.m_91087_().m_91403_().handleParticles(particle, x, y, z, count, dx, dy, dz, speed);
		// Counts every player in the level; vanilla counts only those within 32 blocks that were
		// sent the particles.
		return players.size();
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		ScheduledTick t = new ScheduledTick(pos.m_7949_(), block, gameTime + Math.max(1, delay), tickSeq++);
		if (scheduledSet.add(t))
			scheduled.add(t);
	}

	/** A player breaks the block at pos: BlockEvent.BreakEvent first (cancel keeps it), then the block goes, dropping its item unless the player is in creative. */
	public boolean playerBreakBlock(ServerPlayer player, BlockPos pos) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(this, pos, state, player);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		return m_46953_(pos, !player.m_7500_(), player);
	}

	/** One game tick: scheduled block ticks, random block ticks near players, then the entities. */
	public void tick() {
		// No weather, time, fluid ticks or block events run here, unlike vanilla's tick.
		gameTime++;
		while (!scheduled.isEmpty() && scheduled.peek().due <= gameTime) {
			ScheduledTick t = scheduled.poll();
			scheduledSet.remove(t);
			BlockState state = m_8055_(t.pos);
			if (state.m_60734_() == t.block)
				t.block.m_213897_(state, this, t.pos, f_46441_);
		}
		for (BlockPos section : new ArrayList<>(sections)) {
			BlockPos base = new BlockPos(section.m_123341_() << 4, section.m_123342_() << 4, section.m_123343_() << 4);
			if (!m_46749_(base))
				continue;
			for (int i = 0; i < randomTickSpeed; i++) {
				BlockPos pos = base.m_7918_(f_46441_.m_188503_(16), f_46441_.m_188503_(16), f_46441_.m_188503_(16));
				BlockState state = m_8055_(pos);
				if (state.m_60823_())
					state.m_60734_().m_213898_(state, this, pos, f_46441_);
			}
		}
		net.minecraft.world.level.NaturalSpawner.tick(this);
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.m_8119_();
		entities.removeIf(Entity::m_213877_);
		players.removeIf(Entity::m_213877_);
	}

	public void save() {
		dataStorage.save();
	}

	private record ScheduledTick(BlockPos pos, Block block, long due, long seq) implements Comparable<ScheduledTick> {
		@Override
		public int compareTo(ScheduledTick o) {
			return due != o.due ? Long.compare(due, o.due) : Long.compare(seq, o.seq);
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof ScheduledTick t && t.pos.equals(pos) && t.block == block;
		}

		@Override
		public int hashCode() {
			return pos.hashCode() * 31 + System.identityHashCode(block);
		}
	}
}
