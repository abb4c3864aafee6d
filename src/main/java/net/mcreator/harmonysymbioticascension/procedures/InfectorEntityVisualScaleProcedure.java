package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.InfectorEntity;
import net.minecraft.world.entity.Entity;

public class InfectorEntityVisualScaleProcedure {
public static double execute(Entity entity) {
    if (entity == null) {
        // A null entity gives scale 0.
        return 0;
    } else {
        // The scale value is read as a percent offset; for example, -5 gives 0.95.
        return 1 + (entity instanceof InfectorEntity _datEntInt ? _datEntInt.m_20088_().m_135370_(InfectorEntity.DATA_scale) : 0) * 0.01; 
    }
}
}
