// Stand-in for Minecraft's Mob: only what this mod calls, plus the host's finalizeSpawn with its event.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

/**
 * Mob layer over the stub LivingEntity: goals register in the constructor on the server, and each
 * server AI step ticks sensing, target goals, goals and navigation unless AI is off.
 */
public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	/** xpReward */
	protected int f_21364_ = 5;
	private final PathNavigation navigation;
	private final Sensing sensing;
	@Nullable
	private LivingEntity target;
	private boolean noAi, aggressive;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		navigation = m_6037_(level);
		sensing = new Sensing(this);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	/** createMobAttributes */
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16).m_22266_(Attributes.f_22282_);
	}

	/** registerGoals: subclasses add their goals. */
	protected void m_8099_() {
	}

	/** createNavigation */
	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public Sensing m_21574_() {
		return sensing;
	}

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	@Nullable
	public LivingEntity getTarget() {
		return m_5448_();
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21561_(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public boolean m_5912_() {
		return aggressive;
	}

	/** serverAiStep: sensing, target goals, goals, then navigation; nothing with no AI. */
	@Override
	protected void m_6140_() {
		if (noAi)
			return;
		// The game ticks full goal selection only every other tick and also ticks move, look and
		// jump controls; this stub does full goal ticks every step and has none of those controls.
		sensing.tick();
		f_21346_.tick();
		f_21345_.tick();
		navigation.tick();
	}

	@Override
	public void m_142687_(RemovalReason reason) {
		super.m_142687_(reason);
		f_21345_.stopAll();
		f_21346_.stopAll();
	}

	/** lookAt: turns towards the entity, at most the given degrees per call. */
	public void m_21391_(Entity e, float maxYaw, float maxPitch) {
		double dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_();
		double dy = e.m_20188_() - m_20188_();
		float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		m_146926_(m_146909_() + Math.max(-maxPitch, Math.min(maxPitch, wrapDegrees(pitch - m_146909_()))));
		m_146922_(m_146908_() + Math.max(-maxYaw, Math.min(maxYaw, wrapDegrees(yaw - m_146908_()))));
		m_5616_(m_146908_());
	}

	/** doHurtTarget: ATTACK_DAMAGE as a mob attack, with ATTACK_KNOCKBACK. */
	public boolean m_7327_(Entity target) {
		// No enchantment damage bonus, Fire Aspect or shield disabling here, unlike the game.
		float damage = m_21051_(Attributes.f_22281_) == null ? 0 : (float) m_21133_(Attributes.f_22281_);
		double knockback = m_21051_(Attributes.f_22282_) == null ? 0 : m_21133_(Attributes.f_22282_);
		boolean hit = target.m_6469_(m_269291_().m_269333_(this), damage);
		if (hit && knockback > 0 && target instanceof LivingEntity le) {
			double yaw = Math.toRadians(m_146908_());
			le.m_147240_(knockback * 0.5, Math.sin(yaw), -Math.cos(yaw));
			m_20334_(m_20184_().x * 0.6, m_20184_().y, m_20184_().z * 0.6);
		}
		return hit;
	}

	@Override
	public int m_213860_() {
		return f_21364_;
	}

	@Nullable
	public SoundEvent m_7515_() {
		return null;
	}

	/** finalizeSpawn: subclasses set themselves up for their first spawn. */
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		return data;
	}

	/** Host: posts MobSpawnEvent.FinalizeSpawn and, unless canceled, runs m_6518_. False when canceled. */
	public boolean finalizeSpawnWithEvent(ServerLevelAccessor level, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		DifficultyInstance difficulty = new DifficultyInstance();
		if (MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(this, level, m_20185_(), m_20186_(), m_20189_(), difficulty, reason, data, tag)))
			return false;
		m_6518_(level, difficulty, reason, data, tag);
		return true;
	}

	/** mobInteract: what a player's right click on this mob does. */
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** interact (host: a player's right click): the mob's m_6071_. */
	public InteractionResult interact(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("NoAI", noAi);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		noAi = tag.m_128471_("NoAI");
	}
}
