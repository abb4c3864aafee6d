// Stand-in for Minecraft's BlockEntity: only what this mod calls.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private BlockState blockState;
	@Nullable
	protected Level f_58857_;
	private CompoundTag persistentData;
	private boolean removed, changed;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		// Type and pos are dropped, unlike Minecraft's BlockEntity, which keeps both.
		this.blockState = state;
	}

	public void m_155250_(BlockState state) {
		blockState = state;
	}

	public void m_142339_(Level level) {
		f_58857_ = level;
	}

	/** Forge's per-block-entity data. */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public void m_6596_() {
		changed = true;
	}

	public void m_7651_() {
		removed = true;
	}
}
