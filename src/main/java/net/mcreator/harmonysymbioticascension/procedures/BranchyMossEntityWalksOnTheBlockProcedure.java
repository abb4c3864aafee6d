/*
 * Deals 1 damage of DamageTypes.f_268433_ to living entities walking on the moss, unless their
 * type is in the harmony:symbionts or minecraft:no_entities tag or their feet slot holds an item
 * tagged harmony:symbiotic_armors.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BranchyMossEntityWalksOnTheBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are never hurt, because the final instanceof test fails for them
		// whatever the empty-stack fallback gives.
		if (!entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbionts")))
				&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))
				&& (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("harmony:symbiotic_armors")))
						&& entity instanceof LivingEntity)) {
			// The damage source is looked up from the world's damage type registry on every call.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
		}
	}
}
