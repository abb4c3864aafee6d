/*
 * Sets a symbiont wolf's starting texture, stats and size when it first spawns. A one-in-ten roll
 * picks a special variant with armor, 14 max health and damage based on 18. Otherwise only damage
 * is set, based on 8. Armor and damage are multiplied by the world-derived modifier, so a modifier
 * of 0 leaves both at 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontWolfEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontWolfOnIntinalSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double attributesModifier = 0;
		attributesModifier = AttributesModifierProcedure.execute(world, 0);
		// Only 3 out of the ten values 0..9 takes the special branch, a 10% chance.
		if (Mth.nextInt(RandomSource.create(), 0, 9) == 3) {
			if (entity instanceof SymbiontWolfEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_wolf_special" + Mth.nextInt(RandomSource.create(), 1, 1));
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ARMOR))
				_livEnt2.getAttribute(Attributes.ARMOR).setBaseValue(6 * attributesModifier);
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt4.getAttribute(Attributes.MAX_HEALTH).setBaseValue(14);
			// Health is set after max health so the special wolf starts at the full 14.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMaxHealth() : -1);
			if (entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt8.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(18 * attributesModifier);
		} else {
			if (entity instanceof SymbiontWolfEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_wolf" + Mth.nextInt(RandomSource.create(), 1, 1));
			if (entity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt10.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(8 * attributesModifier);
		}
		// A stored scale from -5 to 5 becomes a render size of 0.95 to 1.05.
		if (entity instanceof SymbiontWolfEntity _datEntSetI)
			_datEntSetI.getEntityData().set(SymbiontWolfEntity.DATA_scale, Mth.nextInt(RandomSource.create(), -5, 5));
	}
}
