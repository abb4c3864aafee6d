/*
 * Deals 1 damage of type DamageTypes.f_268433_ to an entity on the block, unless the entity's type
 * is in the minecraft:no_entities or harmony:symbiont entity-type tags.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AncientLeavesEntityWalksOnTheBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both tag keys are built anew on each call and tested against the entity's type, not the
		// instance, so any entity of a tagged type is left unharmed.
		if (!(entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))) && !(entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbiont"))))) {
			// The damage source is resolved from the world's registry access on every call.
			// Whether the 1 damage actually lands is left to the entity's own damage handling.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
		}
	}
}
