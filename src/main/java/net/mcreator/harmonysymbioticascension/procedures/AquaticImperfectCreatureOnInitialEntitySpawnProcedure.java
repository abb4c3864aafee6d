/*
 * Sets the texture name on a newly spawned entity when it is an AquaticImperfectCreatureEntity;
 * null and other entities are left unchanged.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.AquaticImperfectCreatureEntity;
import net.minecraft.world.entity.Entity;

public class AquaticImperfectCreatureOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof AquaticImperfectCreatureEntity) {
			((AquaticImperfectCreatureEntity) entity).setTexture("texture_aquatic_imperfect_creature1");
		}
	}
}
