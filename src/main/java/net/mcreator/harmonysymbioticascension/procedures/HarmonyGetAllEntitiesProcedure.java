/*
 * Counts the entities matched by the command's "entity" selector and tells the calling player the
 * total. The tally lives in the caller's persistent data under "AllEntities". It is zeroed first
 * so each run starts fresh, then incremented per match and read back for the message.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HarmonyGetAllEntitiesProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double CurrentEntities = 0;
		entity.getPersistentData().m_128347_("AllEntities", 0);
		try {
			// Only the count matters, so the loop variable is unused. If the selector throws, the
			// trace is printed and the tally stays at zero.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entity")) {
				entity.getPersistentData().m_128347_("AllEntities", (entity.getPersistentData().m_128459_("AllEntities") + 1));
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		CurrentEntities = entity.getPersistentData().m_128459_("AllEntities");
		// Singular wording is used only for exactly 1, e.g. 3 gives "Current entities are 3".
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((((int) CurrentEntities) == 1 ? "Current entity is " : "Current entities are ") + (int) CurrentEntities), false);
	}
}
