package net.mcreator.harmonysymbioticascension.procedures;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Evolved Shifter passive-only buddy leap.
 * - Works ONLY when the mob is NOT targeting anyone.
 * - Scans for a valid "buddy" within 4.5 blocks of its bounding box.
 * - If found, gives a short hop toward the buddy every 20 to 59 ticks.
 */
public class EvolvedShifterPassiveLeapGoalProcedure extends Goal {
	/**
	 * Entities carrying either of these type tags are never chosen as buddies.
	 */
	private static final TagKey<EntityType<?>> SYMBIONT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbionts"));
	private static final TagKey<EntityType<?>> ROBOT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("btw:empire"));

	private final Mob infector;
	private LivingEntity buddy = null;
	private int nextTick = 20;

	public EvolvedShifterPassiveLeapGoalProcedure(Mob mob) {
		this.infector = mob;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	/*──────────────────── Goal lifecycle ───────────────────*/

	@Override
	public boolean m_8036_() {
		if (infector.m_5448_() != null)
			return false; // only when passive
		// Scans only on game ticks divisible by 5, which limits how often the entity query runs.
		if (infector.m_9236_().m_46467_() % 5 != 0)
			return false;

		List<LivingEntity> candidates = infector.m_9236_().m_6443_(LivingEntity.class, infector.m_20191_().m_82400_(4.5), this::isValidBuddy);

		if (candidates.isEmpty())
			return false;

		// Sorts by squared distance, so the nearest candidate becomes the buddy.
		candidates.sort((a, b) -> Double.compare(a.m_20280_(infector), b.m_20280_(infector)));

		buddy = candidates.get(0);
		return buddy != null;
	}

	@Override
	public boolean m_8045_() {
		// 25.0 is the squared distance, so this is a 5-block radius, wider than the 4.5-block
		// pickup box so the goal doesn't flicker at its edge.
		return buddy != null && buddy.m_6084_() && infector.m_5448_() == null && infector.m_20280_(buddy) <= 25.0; // still within ~5 blocks
	}

	@Override
	public void m_8056_() {
		// Hop interval is 20 to 59 ticks, because nextInt(40) returns 0 to 39.
		nextTick = 20 + infector.m_217043_().m_188503_(40);
	}

	@Override
	public void m_8037_() {
		if (--nextTick > 0)
			return;
		nextTick = 20 + infector.m_217043_().m_188503_(40);

		// 1) Direction toward buddy
		Vec3 dir = buddy.m_20182_().m_82546_(infector.m_20182_()).m_82541_();
		// Normalizing a zero vector leaves it at zero length, so a coincident buddy gets a fixed
		// +X hop instead.
		if (dir.m_82556_() == 0)
			dir = new Vec3(1, 0, 0);

		// 2) Scale to a short hop
		final double horizSpeed = 0.35;
		final double hopY = 0.20;

		Vec3 deltaDir = dir.m_82490_(horizSpeed);
		deltaDir = deltaDir.m_82520_(0, hopY, 0);

		// 3) Apply movement vector
		infector.m_20256_(deltaDir);
		infector.f_19812_ = true; // mark the new velocity as changed
	}

	@Override
	public void m_8041_() {
		buddy = null;
	}

	/*──────────────────── Helpers ───────────────────*/

	private boolean isValidBuddy(LivingEntity e) {
		if (e == infector)
			return false;
		if (e instanceof EvolvedShifterEntity)
			return false;
		if (e.m_6095_().m_204039_(SYMBIONT_TAG))
			return false;
		if (e.m_6095_().m_204039_(ROBOT_TAG))
			return false;
		// Players in creative or spectator mode are excluded.
		if (e instanceof Player p && (p.m_7500_() || p.m_5833_()))
			return false;
		return true;
	}
}
