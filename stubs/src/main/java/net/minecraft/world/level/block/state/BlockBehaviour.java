// Stand-in for Minecraft's BlockBehaviour: the block callbacks the world calls, and the Properties builder.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public Properties properties() {
		return properties;
	}

	/** How much light the block takes away: 15 for opaque full blocks, 0 otherwise. */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		// Never 1 here, unlike Minecraft, which gives 1 to blocks that don't let skylight straight
		// down.
		return state.m_60815_() && m_5940_(state, level, pos, CollisionContext.m_82749_()).isFullBlock() ? 15 : 0;
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return properties.isAir ? Shapes.m_83040_() : Shapes.m_83144_();
	}

	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	/** Called by the world after the block at pos became this state (server side). */
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	/** Called by the world when the state at pos is replaced by another. */
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
	}

	/** A neighbour at fromPos changed (setBlock with flag 1). */
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean moving) {
	}

	/** A scheduled tick (Level.m_186460_) came due. */
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** A random tick picked this block; by default the same as a scheduled tick. */
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		m_213897_(state, level, pos, random);
	}

	public boolean m_6724_(BlockState state) {
		return properties.isRandomlyTicking;
	}

	/** An entity's box is inside this block's space. */
	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
	}

	public FluidState m_5888_(BlockState state) {
		return Fluids.f_76191_.m_76145_();
	}

	public static class Properties {
		public boolean hasCollision = true, canOcclude = true, isRandomlyTicking, requiresCorrectToolForDrops, replaceable, isAir;
		public float destroyTime, explosionResistance, speedFactor = 1, jumpFactor = 1;
		public SoundType soundType = SoundType.f_56742_;
		public NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
		public ToIntFunction<BlockState> lightEmission = s -> 0;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_280658_(NoteBlockInstrument i) {
			instrument = i;
			return this;
		}

		public Properties m_60918_(SoundType s) {
			soundType = s;
			return this;
		}

		public Properties m_60913_(float hardness, float resistance) {
			destroyTime = hardness;
			explosionResistance = Math.max(0, resistance);
			return this;
		}

		public Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		public Properties m_60966_() {
			return m_60978_(0);
		}

		public Properties m_60956_(float f) {
			speedFactor = f;
			return this;
		}

		public Properties m_60967_(float f) {
			jumpFactor = f;
			return this;
		}

		public Properties m_60999_() {
			requiresCorrectToolForDrops = true;
			return this;
		}

		public Properties m_60910_() {
			hasCollision = false;
			canOcclude = false;
			return this;
		}

		public Properties m_60955_() {
			canOcclude = false;
			return this;
		}

		public Properties m_60977_() {
			isRandomlyTicking = true;
			return this;
		}

		public Properties m_60953_(ToIntFunction<BlockState> light) {
			lightEmission = light;
			return this;
		}

		public Properties m_280574_() {
			replaceable = true;
			return this;
		}

		/** Air: no shape, no collision, replaceable. */
		public Properties air() {
			isAir = true;
			replaceable = true;
			return m_60910_();
		}
	}
}
