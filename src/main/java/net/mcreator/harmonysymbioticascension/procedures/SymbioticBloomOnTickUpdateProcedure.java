/*
 * Grows plant blocks on top of a bloom block when its tick runs. A random roll picks what is
 * placed in the empty space above it. Growth needs air above and a block entity at the bloom
 * holding a "Plantable" or "Bush" flag. Plantable blooms can grow veins, flowers or a symbiotic
 * sapling, and Bush blooms grow branchy moss.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

public class SymbioticBloomOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Nothing grows unless the space directly above is air.
		if (!world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_()
				&& (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
			if (new Object() {
				// Reads a boolean flag from the block entity's persistent data and returns false
				// when there is no block entity.
				public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128471_(tag);
					return false;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "Plantable")
					&& HarmonySymbioticAscensionModBlocks.SYMBIOTIC_SAPLING.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x, y + 1, z))) {
				// The roll is 1 in 3. When it fails, which is 2 times in 3, the flower and small
				// vein branch below runs.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 3) {
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 3) {
						// This roll runs from 0 to 3, so it matches 1 time in 4. Overall a direct
						// vein stack comes up 1/3 × 1/3 × 1/4 = 1/36 of the time.
						if (Mth.m_216271_(RandomSource.m_216327_(), 0, 3) == 3) {
							world.m_7731_(BlockPos.m_274561_(x, y + 1, z), HarmonySymbioticAscensionModBlocks.VITAL_VEIN.get().m_49966_(), 3);
							world.m_7731_(BlockPos.m_274561_(x, y + 2, z), HarmonySymbioticAscensionModBlocks.SMALL_VITAL_VEIN.get().m_49966_(), 3);
						} else {
							sx = -3;
							found = false;
							// Scans every offset from -3 to 3 on each axis, 343 blocks, for logs
							// or a sapling. The loop does not stop early once one is found.
							for (int index0 = 0; index0 < 7; index0++) {
								sy = -3;
								for (int index1 = 0; index1 < 7; index1++) {
									sz = -3;
									for (int index2 = 0; index2 < 7; index2++) {
										if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))
												|| (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == HarmonySymbioticAscensionModBlocks.SYMBIOTIC_SAPLING.get()) {
											found = true;
										}
										sz = sz + 1;
									}
									sy = sy + 1;
								}
								sx = sx + 1;
							}
							// A nearby log or sapling makes this branch grow veins, so a new
							// sapling only grows away from existing trees.
							if (found) {
								world.m_7731_(BlockPos.m_274561_(x, y + 1, z), HarmonySymbioticAscensionModBlocks.VITAL_VEIN.get().m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(x, y + 2, z), HarmonySymbioticAscensionModBlocks.SMALL_VITAL_VEIN.get().m_49966_(), 3);
							} else {
								world.m_7731_(BlockPos.m_274561_(x, y + 1, z), HarmonySymbioticAscensionModBlocks.SYMBIOTIC_SAPLING.get().m_49966_(), 3);
							}
						}
					} else {
						// When the second roll fails, 2/9 of all outcomes, a single vital vein
						// grows.
						world.m_7731_(BlockPos.m_274561_(x, y + 1, z), HarmonySymbioticAscensionModBlocks.VITAL_VEIN.get().m_49966_(), 3);
					}
				} else {
					// Within the 2/3 branch, 1 in 18 grows a flower or sharp vein with even odds;
					// the rest, 17/27 overall, grows a small vital vein.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 18) == 3) {
						if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 1) {
							world.m_7731_(BlockPos.m_274561_(x, y + 1, z), HarmonySymbioticAscensionModBlocks.SYMBIOTIC_FLOWER.get().m_49966_(), 3);
						} else {
							world.m_7731_(BlockPos.m_274561_(x, y + 1, z), HarmonySymbioticAscensionModBlocks.SHARP_VEIN.get().m_49966_(), 3);
						}
					} else {
						world.m_7731_(BlockPos.m_274561_(x, y + 1, z), HarmonySymbioticAscensionModBlocks.SMALL_VITAL_VEIN.get().m_49966_(), 3);
					}
				}
			} else if (new Object() {
				public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128471_(tag);
					return false;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "Bush")) {
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z), HarmonySymbioticAscensionModBlocks.BRANCHY_MOSS.get().m_49966_(), 3);
			}
		}
	}
}
