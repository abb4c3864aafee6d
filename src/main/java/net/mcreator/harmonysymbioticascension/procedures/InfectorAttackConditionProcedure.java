/*
 * Decides at random whether an Infector attacks, with better odds as the world's SymbiosisPoints
 * rise.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class InfectorAttackConditionProcedure {
public static boolean execute(LevelAccessor world) {
    // The upper bound is 500 / (points + 1), truncated to an int. At 0 points the draw runs 1 to
    // 500, and at 99 points it runs 1 to 5. Only a draw of 3 returns true.
    return Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, (int) (500 / (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints + 1)))) == 3 ? true : false;
}
}
