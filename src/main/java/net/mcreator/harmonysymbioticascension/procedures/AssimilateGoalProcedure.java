/*
 * Goal that drives a mob to nearby visible FleshPieceEntity pieces and hands one to
 * LootElement.assimilateBy when their bounding boxes meet. The start check chooses and caches a
 * target, and the continue check keeps it while it lives within 10 blocks. Starting and every
 * tenth tick re-aim the navigation, and stopping clears target and the path.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.harmonysymbioticascension.LootElement;
import net.mcreator.harmonysymbioticascension.entity.FleshPieceEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;

public class AssimilateGoalProcedure extends Goal {
    private final Mob     mob;
    private       Entity  target;
    private final double  speed;
    private       int     searchCooldown;

    public AssimilateGoalProcedure(Mob mob, double speed) {
        this.mob   = mob;
        this.speed = speed;
    }

    /**
     * Living targets use the mob's sensing line-of-sight check; other entities need a ray from the
     * mob's eyes to the target, colliding with blocks only, to hit nothing.
     */
    private boolean canSee(Entity target) {
        return target instanceof LivingEntity living
                ? mob.m_21574_().m_148306_(living)
                : mob.m_9236_().m_45547_(new ClipContext(mob.m_146892_(), target.m_20182_(),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, mob)).m_6662_() == HitResult.Type.MISS;
    }

    @Override
    public boolean m_8036_() {
        // Never starts while the mob has a live attack target or is itself dead.
        if (mob.m_5448_() != null && mob.m_5448_().m_6084_() || !mob.m_6084_()) return false;
        if (target != null && target.m_6084_()) return true;
        // Searches are throttled: after each scan the next one waits a random 0 to 29 checks.
        if (searchCooldown > 0) { searchCooldown--; return false; }
        searchCooldown = mob.m_217043_().m_188503_(30);
        List<Entity> list = mob.m_9236_().m_6249_(mob, mob.m_20191_().m_82400_(10),
                e -> e instanceof FleshPieceEntity && canSee(e));
        if (list.isEmpty()) return false;
        // Lowest score wins. At squared distance 16, size 1.0 scores 16 × 0.7 + 0.25 × 0.3 =
        // 11.275 and size 1.25 scores 11.2, so distance dominates; a piece without loot data
        // counts as size 1.0.
        target = list.stream()
                .filter(e -> e instanceof FleshPieceEntity)
                .min(Comparator.comparingDouble(e -> {
                    FleshPieceEntity flesh = (FleshPieceEntity) e;
                    String                  data     = flesh.m_20088_().m_135370_(FleshPieceEntity.DATA_LootElement);
                    LootElement             loot     = data != null ? LootElement.fromString(data) : null;
                    double                  sizeFactor = loot != null ? loot.size() : 1.0;
                    double                  distanceScore = mob.m_20280_(flesh);

                    // Invert size factor so larger pieces get priority (1.25 - size)
                    return distanceScore * 0.7 + (1.25 - sizeFactor) * 0.3;
                }))
                .orElse(null);
        return true;
    }

    @Override
    public boolean m_8045_() {
        return target != null
                && target.m_6084_()
                && mob.m_20280_(target) < 100.0;
    }

    @Override
    public void m_8056_() { moveToTarget(); }

    @Override
    public void m_8037_() {
        if (target == null) return;
        mob.m_21391_(target, 30.0F, 30.0F);
        if (mob.f_19797_ % 10 == 0) moveToTarget();
        // After assimilating, stopping clears target so the next start check searches afresh.
        if (mob.m_20191_().m_82381_(target.m_20191_())) {
            LootElement.assimilateBy(mob, target);
            m_8041_();
        }
    }

    private void moveToTarget() {
        // Aims 2.1 offsets past the target along the line from the mob, e.g. mob at x 0 and target
        // at x 4 give x 12.4, so the path does not end at the target.
        mob.m_21573_().m_26519_(
                target.m_20185_() + (target.m_20185_() - mob.m_20185_()) * 2.1,
                target.m_20186_(),
                target.m_20189_() + (target.m_20189_() - mob.m_20189_()) * 2.1,
                speed);
    }

    @Override
    public void m_8041_() {
        target = null;
        mob.m_21573_().m_26573_();
    }
}
