/*
 * Sets a symbiont villager's starting texture, stats and size when it first spawns. One roll in
 * twelve picks a special variant with armor, 32 health and damage based on 14. Otherwise only
 * damage is set, based on 10, and other attributes keep their defaults. Armor and damage scale
 * with the world-derived modifier.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontVillagerEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontVillagerOnIntinalEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double attributesModifier = 0;
		attributesModifier = AttributesModifierProcedure.execute(world, 0);
		if (Mth.nextInt(RandomSource.create(), 1, 12) == 3) {
			if (entity instanceof SymbiontVillagerEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_villager_special" + Mth.nextInt(RandomSource.create(), 1, 1));
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ARMOR))
				_livEnt2.getAttribute(Attributes.ARMOR).setBaseValue(6 * attributesModifier);
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt4.getAttribute(Attributes.MAX_HEALTH).setBaseValue(32);
			// Health is filled only after max health is raised, so the special variant starts at
			// 32.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMaxHealth() : -1);
			if (entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt8.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(14 * attributesModifier);
		} else {
			if (entity instanceof SymbiontVillagerEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_villager" + Mth.nextInt(RandomSource.create(), 1, 1));
			if (entity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt10.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(10 * attributesModifier);
		}
		// A scale from -5 to 5 later becomes a render size of 0.95 to 1.05 through the villager
		// visual scale procedure.
		if (entity instanceof SymbiontVillagerEntity _datEntSetI)
			_datEntSetI.getEntityData().set(SymbiontVillagerEntity.DATA_scale, Mth.nextInt(RandomSource.create(), -5, 5));
	}
}
