/*
 * Overwrites the world's SymbiosisPoints with the raw "int" argument, syncs the world variables,
 * and confirms to a player caller.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HarmonyPointsCommandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Unlike HarmonyPhaseAddPointsProcedure, nothing clamps this value, so numbers above 300
		// or below 0 are stored as given.
		HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints = DoubleArgumentType.getDouble(arguments, "int");
		HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
		// The echo truncates to an int, so an argument of 12.7 displays 12 while 12.7 is stored.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Symbiosis points have been set to " + (int) DoubleArgumentType.getDouble(arguments, "int")), false);
	}
}
