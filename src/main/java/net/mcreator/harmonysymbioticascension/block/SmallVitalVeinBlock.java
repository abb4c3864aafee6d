package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A small vein; it grows on symbiotic bloom and on top of a vital vein.
 */
public class SmallVitalVeinBlock extends BushBlock {
	public SmallVitalVeinBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_60956_(0.9f).m_60967_(0.9f));
	}

	/**
	 * It grows on symbiotic bloom, on a vital vein and on dirt.
	 */
	@Override
	public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
		// Only the full vital vein is listed, not this small one, so a small vein cannot hold up
		// another through this check. Any other ground is left to the parent's rules.
		return groundState.m_60734_() == HarmonySymbioticAscensionModBlocks.SYMBIOTIC_BLOOM.get() || groundState.m_60734_() == HarmonySymbioticAscensionModBlocks.VITAL_VEIN.get() || super.m_6266_(groundState, worldIn, pos);
	}
}
