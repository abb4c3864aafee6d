package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class SmallResiduesOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Residues grow in stages 1 to 4 to 7. Stage 7 has no branch, so growth stops there. Flag
		// 3 updates neighbours and clients. Only the server changes the block.
		if (!world.m_5776_()) {
			if (blockstate.m_60734_() == (HarmonySymbioticAscensionModBlocks.RESIDUES_1.get())) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), (HarmonySymbioticAscensionModBlocks.RESIDUES_4.get()).m_49966_(), 3);
			} else if (blockstate.m_60734_() == (HarmonySymbioticAscensionModBlocks.RESIDUES_4.get())) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), (HarmonySymbioticAscensionModBlocks.RESIDUES_7.get()).m_49966_(), 3);
			}
		}
	}
}
