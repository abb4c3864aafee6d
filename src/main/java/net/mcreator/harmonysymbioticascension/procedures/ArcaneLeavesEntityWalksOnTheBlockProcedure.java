package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class ArcaneLeavesEntityWalksOnTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbiont")))) {
			{
				Entity _ent = entity;
				// The symbiont tag lets these entities sink one block through the leaves. Server
				// players also get a connection teleport to the position already lowered, so the
				// client agrees with the move.
				_ent.m_6021_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
			// Sets the entity field to 20 ticks after the move.
			entity.f_19802_ = 20;
		}
	}
}
