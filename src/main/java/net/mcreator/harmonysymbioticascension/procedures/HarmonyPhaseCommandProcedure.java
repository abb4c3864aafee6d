/*
 * Sets the world's SymbiosisPoints to the "int" argument times 100, then syncs and confirms to a
 * player caller.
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

public class HarmonyPhaseCommandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Scaling by 100 lines up with the 100-point steps HarmonyPhaseGetProcedure reads, so 2
		// stores 200, which reads back as kingdom 2. No clamping is applied.
		HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints = DoubleArgumentType.getDouble(arguments, "int") * 100;
		HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
		// The message echoes the argument truncated to an int, not the stored points.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Kingdom has been set to " + (int) DoubleArgumentType.getDouble(arguments, "int")), false);
	}
}
