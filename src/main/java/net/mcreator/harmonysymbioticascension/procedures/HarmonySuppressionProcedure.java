/*
 * Stores the command's "boolean" argument in the world's AgressiveInfectors flag and syncs it.
 * Before storing, it echoes the value to a player caller as the mob spawning suppression setting.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HarmonySuppressionProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Mob spawning suppression has been set to " + BoolArgumentType.getBool(arguments, "boolean")), false);
		{
			// The argument is read a second time here rather than reusing the value from the
			// message. Both reads return the same value for the same context.
			// HarmonyResetProcedure sets this flag back to false.
			boolean _setval = BoolArgumentType.getBool(arguments, "boolean");
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).AgressiveInfectors = _setval;
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
