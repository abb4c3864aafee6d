package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Advances a residues block one stage per tick call, RESIDUES_2 to RESIDUES_5 and RESIDUES_5 to
 * RESIDUES_8. It places the next block's default state with flag 3, which updates neighbours and
 * clients. RESIDUES_8 and any other block are left unchanged.
 */
public class MediumResiduesOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Only the server changes the block.
		if (!world.m_5776_()) {
			if ((blockstate.m_60734_() == HarmonySymbioticAscensionModBlocks.RESIDUES_2.get())) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), HarmonySymbioticAscensionModBlocks.RESIDUES_5.get().m_49966_(), 3);
			} else if ((blockstate.m_60734_() == HarmonySymbioticAscensionModBlocks.RESIDUES_5.get())) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), HarmonySymbioticAscensionModBlocks.RESIDUES_8.get().m_49966_(), 3);
			}
		}
	}
}
