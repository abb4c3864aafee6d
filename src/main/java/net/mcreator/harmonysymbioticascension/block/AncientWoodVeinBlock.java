package net.mcreator.harmonysymbioticascension.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Ancient vein wood, placed along an axis; like the other ancient blocks it has no infection effect.
 */
public class AncientWoodVeinBlock extends RotatedPillarBlock {
	public AncientWoodVeinBlock() {
		// Strength 3.0f and 22.0f, below the 5.0f of LogVeinBlock but with more resistance than
		// its 18.0f.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56736_).m_60913_(3.0f, 22.0f).m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Constant 15 whatever the state or position, as in the vein and primordial blocks.
		return 15;
	}
}
