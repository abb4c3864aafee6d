/*
 * Gives the render scale factor for an entity.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.minecraft.world.entity.Entity;

public class InfectorEntityVisualScaleProcedure {
public static double execute(Entity entity) {
    if (entity == null) {
        return 0;
    } else {
        // The stored scale counts in hundredths around 1, so -5 gives 0.95. Entities that are not
        // EvolvedShifterEntity get 1, and null gets 0.
        return 1 + (entity instanceof EvolvedShifterEntity _datEntInt ? _datEntInt.m_20088_().m_135370_(EvolvedShifterEntity.DATA_scale) : 0) * 0.01; 
    }
}
}
