/*
 * Grows a short column of VITAL_VINES straight down from a placed arcane leaves block, on the
 * server side only. Each step is a 0-or-1 roll and needs its cell to hold Blocks.f_50016_, so one,
 * two or three vines appear with chances of 1/2, 1/4 and 1/8.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ArcaneLeavesBlockPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0 && (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50016_ && !world.m_5776_()) {
			world.m_7731_(BlockPos.m_274561_(x, y - 1, z), HarmonySymbioticAscensionModBlocks.VITAL_VINES.get().m_49966_(), 3);
			// The second vine also needs the block at y - 3 not to be arcane leaves, so the column
			// never grows down onto leaves below it.
			if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0 && (world.m_8055_(BlockPos.m_274561_(x, y - 2, z))).m_60734_() == Blocks.f_50016_
					&& (world.m_8055_(BlockPos.m_274561_(x, y - 3, z))).m_60734_() != HarmonySymbioticAscensionModBlocks.ARCANE_LEAVES.get()) {
				world.m_7731_(BlockPos.m_274561_(x, y - 2, z), HarmonySymbioticAscensionModBlocks.VITAL_VINES.get().m_49966_(), 3);
				if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0 && (world.m_8055_(BlockPos.m_274561_(x, y - 3, z))).m_60734_() == Blocks.f_50016_) {
					world.m_7731_(BlockPos.m_274561_(x, y - 3, z), HarmonySymbioticAscensionModBlocks.VITAL_VINES.get().m_49966_(), 3);
				}
			}
		}
	}
}
