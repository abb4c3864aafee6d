/*
 * Allows a spawn only above height 64 and when the world's SymbiosisPoints exceed a fresh random
 * threshold from 95 to 230, so 231 or more always passes.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double y) {
		return HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints > Mth.nextInt(RandomSource.create(), 95, 230) && y > 64;
	}
}
