/*
 * Decides whether a symbiont human may spawn by comparing the world's SymbiosisPoints against a
 * fresh random threshold on each call.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontHumanEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Above height 64 the threshold is drawn from 95 to 250, and at or below from 95 to 200,
		// so 220 points always passes low but not always high. Spots whose block below is in the
		// leaves tag are refused.
		return (y > 64 && HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints > Mth.nextInt(RandomSource.create(), 95, 250)
				|| y <= 64 && HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints > Mth.nextInt(RandomSource.create(), 95, 200))
				&& !world.getBlockState(BlockPos.containing(x, y - 1, z)).is(BlockTags.create(new ResourceLocation("minecraft:leaves")));
	}
}
