/*
 * Turns the world's SymbiosisPoints into a multiplier between 0.475 and 1.275 for a phase, through
 * a sigmoid, Gaussian noise and a time-based wobble.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.Random;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AttributesModifierProcedure {
	public static double execute(LevelAccessor world, double phase) {
        Random random = new Random();
        double symbiosis = HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints;
        double phaseScale = 1.0 + phase;
        double maxPoints = 100.0 * phaseScale;
        // Points count against 100 × (1 + phase); at phase 0, 50 points give 0.5.
        double normalized = Mth.m_14008_(symbiosis / maxPoints, 0.0, 1.25);

        // Differentiable normalized curve (uses sigmoid + exponential)
        double curve = 1.0 / (1.0 + Math.exp(-4.0 * (normalized - 0.5)));
        double randomness = 1.0 + random.nextGaussian() * 0.08; // slight dynamic noise
        // Sine of game time with period 2π(20 + 5·phase) ticks and amplitude 5% × phaseScale;
        // accessors that are not a Level use time 0.
        double instability = 1.0 + Math.sin((world instanceof Level ? ((Level) world).m_46467_() : 0) / (20.0 + phase * 5)) * 0.05 * phaseScale;

        double result = curve * randomness * instability;
        result = Mth.m_14008_(result, 0.475, 1.275);

        return result;
    }
}
