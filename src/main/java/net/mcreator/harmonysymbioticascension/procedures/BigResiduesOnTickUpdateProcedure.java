package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class BigResiduesOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Runs only on the server side. It advances 3 to 6 and 6 to 9. RESIDUES_9 and other blocks
		// are left as they are.
		if (!world.m_5776_()) {
			if (blockstate.m_60734_() == HarmonySymbioticAscensionModBlocks.RESIDUES_3.get()) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), HarmonySymbioticAscensionModBlocks.RESIDUES_6.get().m_49966_(), 3);
			} else if (blockstate.m_60734_() == HarmonySymbioticAscensionModBlocks.RESIDUES_6.get()) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), HarmonySymbioticAscensionModBlocks.RESIDUES_9.get().m_49966_(), 3);
			}
		}
	}
}
