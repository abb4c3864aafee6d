// Stand-in for Minecraft's AbstractArrow: only what the mod's projectile needs.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

// Hits an entity for ceil(speed * 2) arrow damage and is gone (bounces back when the hit
// fails); sticks in a block it hits (f_36703_), and is gone a minute later.
public abstract class AbstractArrow extends Projectile {
	/** inGround */
	public boolean f_36703_;
	private int inGroundTime;
	private BlockPos stuckIn;
	private static final double BASE_DAMAGE = 2;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	/** From the shooter's eyes (a little lower), owned by it. */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	/** getPickupItem */
	protected abstract ItemStack m_7941_();

	@Override
	protected boolean isFlying() {
		return !f_36703_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!f_36703_ || m_213877_())
			return;
		if (stuckIn != null && !m_9236_().m_8055_(stuckIn).m_280555_()) {
			// The block it stuck in is gone: it falls again.
			f_36703_ = false;
			inGroundTime = 0;
			m_20256_(new Vec3(0, -0.05, 0));
		} else if (++inGroundTime >= 1200) {
			m_146870_();
		}
	}

	@Override
	protected void m_5790_(EntityHitResult hit) {
		Entity e = hit.m_82443_();
		Entity owner = m_19749_();
		Vec3 v = m_20184_();
		// No critical or enchantment bonus here; in Minecraft a critical arrow adds a random
		// amount.
		int damage = (int) Math.ceil(Math.max(0, v.m_82553_() * BASE_DAMAGE));
		if (e.m_6469_(m_269291_().m_269079_(DamageTypes.f_268739_, this, owner == null ? this : owner), damage)) {
			m_146870_();
		} else {
			m_20256_(v.m_82490_(-0.1));
			m_146922_(m_146908_() + 180);
		}
	}

	@Override
	protected void m_8060_(BlockHitResult hit) {
		Vec3 at = hit.m_82450_(), v = m_20184_();
		Vec3 back = v.m_82556_() > 1e-7 ? v.m_82541_().m_82490_(0.05) : Vec3.f_82478_;
		m_6034_(at.x - back.x, at.y - back.y, at.z - back.z);
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
		inGroundTime = 0;
		stuckIn = hit.m_82425_();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// Only inGround is saved; Minecraft also saves damage and pickup.
		tag.m_128379_("inGround", f_36703_);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		f_36703_ = tag.m_128471_("inGround");
	}
}
