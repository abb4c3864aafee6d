// Stand-in for Minecraft's BlockItem: only what this mod calls, plus placing its block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
	}

	/**
	 * Used on a block's face: the block's placement state (its default state, as no block here
	 * chooses another) is set beside that face when that space can be replaced and the block can
	 * stand there; the placed block is told who placed it; one item is used up unless instabuild.
	 */
	@Override
	public InteractionResult useOn(Player player, InteractionHand hand, BlockPos pos, Direction face) {
		Level level = player.m_9236_();
		BlockPos at = pos.m_121945_(face);
		BlockState state = block.m_49966_();
		// Unlike Minecraft, entities in the way don't stop placing and no sound plays.
		if (!level.m_8055_(at).canBeReplaced() || !state.m_60710_(level, at) || !level.m_7731_(at, state, 11))
			return InteractionResult.FAIL;
		ItemStack stack = player.m_21120_(hand);
		BlockState placed = level.m_8055_(at);
		if (placed.m_60713_(block))
			block.m_6402_(level, at, placed, player, stack);
		if (!player.m_150110_().f_35937_)
			stack.shrink(1);
		return InteractionResult.CONSUME;
	}
}
