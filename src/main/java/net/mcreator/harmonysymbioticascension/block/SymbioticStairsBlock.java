package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.procedures.EntityWalksOnInfectedBlocksProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Stairs of the symbiotic planks, with the same strength and no tool requirement.
 */
public class SymbioticStairsBlock extends StairBlock {
	public SymbioticStairsBlock() {
		// The base state is passed as a supplier, so it is read only when the stairs ask for it,
		// not during construction.
		super(() -> Blocks.f_50016_.m_49966_(),
				BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56736_).m_60913_(5.0f, 18.0f).m_60956_(0.9f).m_60967_(0.9f));
	}

	/**
	 * Blast resistance matches the value given to the properties.
	 */
	@Override
	public float m_7325_() {
		// A literal, not read from the properties: changing the 18.0f above leaves this at 18.
		return 18f;
	}

	/**
	 * These stairs never receive random ticks.
	 */
	@Override
	public boolean m_6724_(BlockState state) {
		return false;
	}

	/**
	 * Stepping on the stairs runs the shared infection procedure after the parent behaviour.
	 */
	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		EntityWalksOnInfectedBlocksProcedure.execute(world, entity);
	}
}
