/*
 * Allows natural spawning only once SymbiosisPoints reaches 100, and then only on a 0..1 roll of
 * 0, so about half the attempts pass.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class EvolvedShifterNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints >= 100) {
			if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0) {
				return true;
			}
		}
		return false;
	}
}
