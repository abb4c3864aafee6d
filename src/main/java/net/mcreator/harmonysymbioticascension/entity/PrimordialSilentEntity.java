/*
 * Defines a GeckoLib-animated hostile mob that fights at range by firing through
 * SpikeEntity.shoot, and strolls only while PrimordialSilentWalkConditionProcedure allows. Besides
 * ANIMATION and TEXTURE, its synced data holds three integers: DATA_AttackCooldown,
 * DATA_AttackCicle and DATA_Health. All three are written to and read from saved data under
 * matching keys. On each tick after the base tick, PrimordialSilentOnEntityTickUpdateProcedure
 * receives the level, the position and the entity. Death calls GeneralSymbiontDeathProcedure, and
 * m_6153_ removes the entity after 20 calls.
 */
package net.mcreator.harmonysymbioticascension.entity;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.procedures.GeneralSymbiontDeathProcedure;
import net.mcreator.harmonysymbioticascension.procedures.PrimordialSilentOnEntityTickUpdateProcedure;
import net.mcreator.harmonysymbioticascension.procedures.PrimordialSilentTargetGoalProcedure;
import net.mcreator.harmonysymbioticascension.procedures.PrimordialSilentWalkConditionProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PrimordialSilentEntity extends Monster implements GeoEntity, RangedAttackMob {
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(PrimordialSilentEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(PrimordialSilentEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * These synced integers start at 0, 0 and 300. This class only sets their defaults and saves
	 * and restores them.
	 */
	public static final EntityDataAccessor<Integer> DATA_AttackCooldown = SynchedEntityData.m_135353_(PrimordialSilentEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_AttackCicle = SynchedEntityData.m_135353_(PrimordialSilentEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Health = SynchedEntityData.m_135353_(PrimordialSilentEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";

	public PrimordialSilentEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HarmonySymbioticAscensionModEntities.PRIMORDIAL_SILENT.get(), world);
	}

	public PrimordialSilentEntity(EntityType<PrimordialSilentEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1.0f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "texture_primordial_silent");
		this.f_19804_.m_135372_(DATA_AttackCooldown, 0);
		this.f_19804_.m_135372_(DATA_AttackCicle, 0);
		// The tick procedure sets health to DATA_Health from the first tick, so it starts at the
		// max health of createAttributes.
		this.f_19804_.m_135372_(DATA_Health, 300);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// RangedAttackGoal moves at speed 1.0 and calls m_6504_ at most once every 20 ticks
		// against targets within 24 blocks. It can take this entity only because the class
		// implements RangedAttackMob.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.0, 20, 24f));
		// The goal receives the attribute's value as an int at registration time; createAttributes
		// sets 64, so it gets 64.
		this.f_21346_.m_25352_(1, new PrimordialSilentTargetGoalProcedure(this, (int) this.m_21133_(Attributes.f_22277_)));
		// Sits at priority 2 in the action selector, below the ranged attack.
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				// Both the start test and the continue test add the procedure check, so a walk
				// already under way also stops once the condition turns false. super is evaluated
				// first and short-circuits, so the procedure is called only when the base test
				// passes.
				Entity entity = PrimordialSilentEntity.this;
				return super.m_8036_() && PrimordialSilentWalkConditionProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = PrimordialSilentEntity.this;
				return super.m_8045_() && PrimordialSilentWalkConditionProcedure.execute(entity);
			}
		});
	}

	@Override
	public void m_6504_(LivingEntity target, float flval) {
		SpikeEntity.shoot(this, target);
	}

	@Override
	public SoundEvent m_7515_() {
		// Only this sound is overridden; the hurt and death sounds keep the inherited behaviour.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:primordial_silent_living"));
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// super runs first, so the procedure sees the entity after the base death handling.
		GeneralSymbiontDeathProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These keys must match the ones m_7378_ checks, or a saved counter falls back to its
		// default on load.
		compound.m_128405_("DataAttackCooldown", this.f_19804_.m_135370_(DATA_AttackCooldown));
		compound.m_128405_("DataAttackCicle", this.f_19804_.m_135370_(DATA_AttackCicle));
		compound.m_128405_("DataHealth", this.f_19804_.m_135370_(DATA_Health));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only if its key exists, so a save without them keeps 0, 0 and
		// 300.
		if (compound.m_128441_("DataAttackCooldown"))
			this.f_19804_.m_135381_(DATA_AttackCooldown, compound.m_128451_("DataAttackCooldown"));
		if (compound.m_128441_("DataAttackCicle"))
			this.f_19804_.m_135381_(DATA_AttackCicle, compound.m_128451_("DataAttackCicle"));
		if (compound.m_128441_("DataHealth"))
			this.f_19804_.m_135381_(DATA_Health, compound.m_128451_("DataHealth"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after super and passes the position as three doubles read at this moment.
		PrimordialSilentOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base builder; the six values below override it.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// The death check comes first, so a dying mob plays "death" once, even while it is moving.
		if (this.m_21224_()) {
			return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
		}
		if (event.isMoving()) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	@Override
	protected void m_6153_() {
		// The test is equality, so the removal runs once, on the call that brings the counter to
		// exactly 20.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		// movementPredicate does not read ANIMATION, and ANIMATION is not saved.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller named "movement" with a 5-tick transition between clips, driven by
		// movementPredicate.
		data.add(new AnimationController(this, "movement", 5, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the single cache created when the entity was built.
		return this.cache;
	}
}
