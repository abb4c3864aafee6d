/*
 * Rolls a new Infector's variant when it first spawns. The roll sets its texture name and scales
 * its attribute base values by a world-dependent multiplier. It also sets a random visual scale,
 * which InfectorEntityVisualScaleProcedure later reads.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class InfectorOnIntinalSpawnProcedure {
public static void execute(LevelAccessor world, Entity entity) {
    if (entity == null) {
        return;
    }
    double attributesModifier = 0;
    // Every base value below is a fixed factor times this multiplier. With a multiplier of 1, the
    // special variant gets 6, 24 and 12, and the normal one gets 18 and 8.
    attributesModifier = AttributesModifierProcedure.execute(world, 0);
    // A draw of 3 from the range 1 to 12 picks the special variant.
    if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 3) {
        if (entity instanceof EvolvedShifterEntity _datEntSetS) {
            _datEntSetS.setTexture(("texture_infector_special") + Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
        }
        // Each base-value write is guarded by a check on the entity's attribute map, so an entity
        // without that attribute is skipped.
        if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22284_)) {
            livingEntity.m_21051_(Attributes.f_22284_).m_22100_(6 * attributesModifier);
        }
        if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22276_)) {
            livingEntity.m_21051_(Attributes.f_22276_).m_22100_(24 * attributesModifier);
        }
        if (entity instanceof LivingEntity _entity) {
            // This runs after the 24× change, so the value written reflects the updated attribute.
            _entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
        }
        if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22281_)) {
            livingEntity.m_21051_(Attributes.f_22281_).m_22100_(12 * attributesModifier);
        }
    } else {
        // The normal variant first picks a numbered texture, and that choice can then be
        // overwritten.
        if (entity instanceof EvolvedShifterEntity _datEntSetS) {
            _datEntSetS.setTexture(("texture_infector") + Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
        }
        // A second, separate draw of 3 from 1 to 3 replaces the numbered texture with
        // texture_infector2.
        if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 3) {
            if (entity instanceof EvolvedShifterEntity _datEntSetS) {
                _datEntSetS.setTexture(("texture_infector2"));
            }
        }
        // The normal branch writes only two attributes and leaves the one that gets 6× in the
        // special branch untouched.
        if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22276_)) {
            livingEntity.m_21051_(Attributes.f_22276_).m_22100_(18 * attributesModifier);
        }
        if (entity instanceof LivingEntity _entity) {
            _entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
        }
        if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22281_)) {
            livingEntity.m_21051_(Attributes.f_22281_).m_22100_(8 * attributesModifier);
        }
    }
    if (entity instanceof EvolvedShifterEntity _datEntSetI) {
        // Stored as an integer offset in hundredths, so it is read back as 1 plus offset × 0.01.
        _datEntSetI.m_20088_().m_135381_(EvolvedShifterEntity.DATA_scale, Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
    }
}
}
