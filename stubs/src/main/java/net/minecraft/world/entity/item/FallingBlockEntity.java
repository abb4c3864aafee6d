// Stand-in for Minecraft's FallingBlockEntity: only what this mod calls, plus falling and landing.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

// Falls like any entity and, on landing, sets its block where it lands when that spot is air or
// replaceable (else it is lost); gone after 30 s in the air. Its block is not saved.
public class FallingBlockEntity extends Entity {
	private BlockState blockState = Blocks.f_50016_.m_49966_();

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
		super(type, level);
	}

	/** fall: replaces the block at pos with air and adds a falling entity carrying it. */
	public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
		FallingBlockEntity e = new FallingBlockEntity(EntityType.FALLING_BLOCK, level);
		e.blockState = state;
		e.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		// Always air here; Minecraft leaves a waterlogged block's water behind.
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		level.m_7967_(e);
		return e;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_213877_() || m_9236_().m_5776_())
			return;
		if (m_20096_()) {
			BlockPos pos = m_20183_();
			BlockState at = m_9236_().m_8055_(pos);
			if (at.m_60795_() || at.canBeReplaced())
				m_9236_().m_7731_(pos, blockState, 3);
			m_146870_();
		} else if (f_19797_ > 600) {
			m_146870_();
		}
	}
}
