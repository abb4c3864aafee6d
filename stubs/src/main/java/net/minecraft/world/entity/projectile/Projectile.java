// Stand-in for Minecraft's Projectile: only what the mod's projectile needs, plus flight and hits.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private Entity owner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}

	/** setOwner */
	public void m_5602_(@Nullable Entity owner) {
		this.owner = owner;
	}

	/** getOwner */
	@Nullable
	public Entity m_19749_() {
		return owner;
	}

	/** shoot: flies along (x, y, z) at `velocity` blocks a tick, spread by `inaccuracy`. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		RandomSource r = m_217043_();
		Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(r.nextGaussian() * 0.0075 * inaccuracy, r.nextGaussian() * 0.0075 * inaccuracy, r.nextGaussian() * 0.0075 * inaccuracy).m_82490_(velocity);
		m_20256_(v);
		faceMotion();
	}

	protected void faceMotion() {
		Vec3 v = m_20184_();
		m_146922_((float) Math.toDegrees(Math.atan2(v.x, v.z)));
		m_146926_((float) Math.toDegrees(Math.atan2(v.y, Math.sqrt(v.x * v.x + v.z * v.z))));
	}

	/** canHitEntity: a living, non-spectator entity other than the owner (until the projectile has left it). */
	protected boolean m_5603_(Entity e) {
		// Only living entities here; Minecraft lets projectiles hit any pickable entity, such as
		// boats and minecarts.
		return e instanceof LivingEntity && e.m_6084_() && !(e instanceof Player p && p.m_5833_()) && (e != owner || leftOwner);
	}

	/** onHit: passes the hit to m_5790_ (entity) or m_8060_ (block). */
	protected void m_6532_(HitResult hit) {
		if (hit instanceof EntityHitResult e)
			m_5790_(e);
		else if (hit instanceof BlockHitResult b)
			m_8060_(b);
	}

	protected void m_5790_(EntityHitResult hit) {
	}

	protected void m_8060_(BlockHitResult hit) {
	}

	/** Whether the projectile still flies (an arrow stuck in a block does not). */
	protected boolean isFlying() {
		return true;
	}

	/** Motion kept each tick (in water: 0.6). */
	protected double drag() {
		return m_20069_() ? 0.6 : 0.99;
	}

	/** The motion step: the first block or entity on the way is hit (m_6532_), then the projectile moves on. */
	@Override
	protected void m_8107_() {
		if (owner != null && !leftOwner)
			leftOwner = !owner.m_20191_().m_82400_(1).m_82381_(m_20191_());
		if (!isFlying())
			return;
		Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
		HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.m_6662_() != HitResult.Type.MISS)
			to = hit.m_82450_();
		EntityHitResult e = findHitEntity(from, to);
		if (e != null)
			hit = e;
		if (hit.m_6662_() != HitResult.Type.MISS) {
			m_6532_(hit);
			f_19812_ = true;
		}
		if (m_213877_() || !isFlying())
			return;
		Vec3 v = m_20184_();
		m_6034_(from.x + v.x, from.y + v.y, from.z + v.z);
		v = v.m_82490_(drag());
		m_20256_(m_20068_() ? v : v.m_82520_(0, -gravity(), 0));
		faceMotion();
		updateFluidState();
	}

	@Override
	protected double gravity() {
		return 0.05;
	}

	/** The nearest entity this may hit whose box (grown by 0.3) the segment crosses, or null. */
	@Nullable
	protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		Vec3 d = to.m_82546_(from);
		AABB sweep = m_20191_().m_82367_(m_20191_().move(d.x, d.y, d.z)).m_82400_(1);
		EntityHitResult best = null;
		double bestT = Double.MAX_VALUE;
		for (Entity e : m_9236_().m_6249_(this, sweep, this::m_5603_)) {
			double t = enter(e.m_20191_().m_82400_(0.3), from, d);
			if (t >= 0 && t < bestT) {
				bestT = t;
				best = new EntityHitResult(e, from.m_82549_(d.m_82490_(t)));
			}
		}
		return best;
	}

	// Where (0..1) the segment from + t*d enters the box; 0 when it starts inside; -1 when it misses.
	private static double enter(AABB b, Vec3 from, Vec3 d) {
		double lo = 0, hi = 1;
		double[] o = { from.x, from.y, from.z }, dir = { d.x, d.y, d.z }, min = { b.minX, b.minY, b.minZ }, max = { b.maxX, b.maxY, b.maxZ };
		for (int a = 0; a < 3; a++) {
			if (Math.abs(dir[a]) < 1e-9) {
				if (o[a] < min[a] || o[a] > max[a])
					return -1;
				continue;
			}
			double t1 = (min[a] - o[a]) / dir[a], t2 = (max[a] - o[a]) / dir[a];
			lo = Math.max(lo, Math.min(t1, t2));
			hi = Math.min(hi, Math.max(t1, t2));
			if (lo > hi)
				return -1;
		}
		return lo;
	}
}
