/*
 * Adds the command's "int" argument, read as a double, to the world's SymbiosisPoints and clamps
 * the result to 0..300. It then syncs the world variables and reports the new total to a player
 * caller on the server side.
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

public class HarmonyPhaseAddPointsProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The unclamped sum is computed here and recomputed in each test below. With 250 points
		// and an argument of 80 the sum is 330, which clamps to 300. With 50 and -80 the sum is
		// -30, which clamps to 0.
		double newPoints = HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints + DoubleArgumentType.getDouble(arguments, "int");
		if (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints + DoubleArgumentType.getDouble(arguments, "int") > 300) {
			newPoints = 300;
		} else if (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints + DoubleArgumentType.getDouble(arguments, "int") < 0) {
			newPoints = 0;
		}
		HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints = newPoints;
		HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
		// The message shows the clamped point total truncated to an int, not a kingdom number.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Kingdom has been set to " + (int) newPoints), false);
	}
}
