/*
 * Floor block for size 1 whose m_5940_ returns a fixed box whatever the state or position.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Ancient residues (size 1) left on the floor by the ancient residues entity. They do not grow.
 */
public class AncientResidues1Block extends Block {
	public AncientResidues1Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222469_).m_60966_().m_60910_().m_60955_().m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The box is built afresh on each call from constants. The size 2 and 3 classes return the
		// same box, so the three sizes differ by class, not by shape.
		return Block.m_49796_(0, 0, 0, 16, 1, 16);
	}
}
