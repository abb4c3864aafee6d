/*
 * Defines a hostile GeckoLib-animated monster whose behaviour is mostly handed to separate
 * procedure classes: goal conditions, natural spawning, initial-spawn setup, per-tick logic and
 * death effects each call a procedure with the level or the entity. Four synced data keys carry a
 * shoot flag, an animation name, a texture name and an integer scale. Only texture and scale are
 * written to and read back from saved data. AI goals are registered with priorities, and several
 * are wrapped so that both starting and continuing also require a procedure check. A single
 * animation controller picks a clip from the entity's state each time it is evaluated.
 */
package net.mcreator.harmonysymbioticascension.entity;

import javax.annotation.Nullable;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.procedures.CustomEvolvedShifterAttackGoalProcedure;
import net.mcreator.harmonysymbioticascension.procedures.EvolvedShifterAttackConditionProcedure;
import net.mcreator.harmonysymbioticascension.procedures.EvolvedShifterNaturalEntitySpawningConditionProcedure;
import net.mcreator.harmonysymbioticascension.procedures.EvolvedShifterOnIntinalSpawnProcedure;
import net.mcreator.harmonysymbioticascension.procedures.EvolvedShifterOnTickUpdateProcedure;
import net.mcreator.harmonysymbioticascension.procedures.EvolvedShifterPassiveLeapGoalProcedure;
import net.mcreator.harmonysymbioticascension.procedures.GeneralSymbiontDeathProcedure;
import net.mcreator.harmonysymbioticascension.procedures.LookAroundConditionProcedure;
import net.mcreator.harmonysymbioticascension.procedures.WalkConditionProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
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

public class EvolvedShifterEntity extends Monster implements GeoEntity {
	/**
	 * Each key gets its starting value in m_8097_ below; TEXTURE starts as the literal string
	 * "null", not a null reference.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(EvolvedShifterEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(EvolvedShifterEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(EvolvedShifterEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_scale = SynchedEntityData.m_135353_(EvolvedShifterEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Any value other than "empty" makes movementPredicate play the jump clip ahead of every other
	 * state; this is a plain field, not synced data.
	 */
	public String animationprocedure = "empty";

	/**
	 * Constructor taking a spawn packet; the packet contents are ignored and the registered
	 * EVOLVED_SHIFTER type is passed to the main constructor.
	 */
	public EvolvedShifterEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HarmonySymbioticAscensionModEntities.EVOLVED_SHIFTER.get(), world);
	}

	public EvolvedShifterEntity(EntityType<EvolvedShifterEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "null");

		this.f_19804_.m_135372_(DATA_scale, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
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
		// Lower numbers take precedence when goals conflict. The attack goal moves at 1.6, and its
		// m_6639_ override ignores the target and always returns 1.96.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.6, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 1.96;
			}
		});
		// The integer argument is read from attribute f_22277_ when goals are registered; with the
		// 30 set in createAttributes this passes (int) 30.0 = 30. The goal goes into f_21346_, not
		// f_21345_.
		this.f_21346_.m_25352_(1, new CustomEvolvedShifterAttackGoalProcedure(this, (int) this.m_21133_(Attributes.f_22277_)));
		this.f_21345_.m_25352_(3, new EvolvedShifterPassiveLeapGoalProcedure(this));
		// Both m_8036_ and m_8045_ require the superclass check and the world-level condition, so
		// the goal neither starts nor continues while the condition is false; m_26044_ is applied
		// to the built goal before it is added.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				Level world = EvolvedShifterEntity.this.m_9236_();
				return super.m_8036_() && EvolvedShifterAttackConditionProcedure.execute(world);
			}

			@Override
			public boolean m_8045_() {
				Level world = EvolvedShifterEntity.this.m_9236_();
				return super.m_8045_() && EvolvedShifterAttackConditionProcedure.execute(world);
			}
		}.m_26044_());
		// Strolls at speed factor 0.8, gated by the per-entity walk condition in the same
		// start-and-continue pattern as the goal above.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				Entity entity = EvolvedShifterEntity.this;
				return super.m_8036_() && WalkConditionProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = EvolvedShifterEntity.this;
				return super.m_8045_() && WalkConditionProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, (float) 6));
		// Random looking uses its own per-entity condition, again checked both when starting and
		// when continuing.
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = EvolvedShifterEntity.this;
				return super.m_8036_() && LookAroundConditionProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = EvolvedShifterEntity.this;
				return super.m_8045_() && LookAroundConditionProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each sound is looked up by its ResourceLocation in the Forge sound registry on every
		// call rather than being cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:infector_living_sound"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:infector_hurt_sound"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:infector_death_sound"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Returns false and skips all superclass damage handling when m_7640_ of the source is a
		// thrown potion or an area effect cloud, or when the source matches any of the five listed
		// damage types; all other damage goes to super unchanged.
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		if (source.m_276093_(DamageTypes.f_268482_))
			return false;
		if (source.m_276093_(DamageTypes.f_268493_))
			return false;
		if (source.m_276093_(DamageTypes.f_268641_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The death procedure runs only after the superclass has handled the death, and it
		// receives the entity's level and the entity itself.
		super.m_6667_(source);
		GeneralSymbiontDeathProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is kept and returned unchanged; the initial-spawn procedure runs
		// after super has finished.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		EvolvedShifterOnIntinalSpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Only Texture and Datascale are saved; SHOOT and ANIMATION are not written, so they
		// return to their defaults from m_8097_ after a reload.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());

		compound.m_128405_("Datascale", this.f_19804_.m_135370_(DATA_scale));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only when present, so saved data lacking it keeps the default from
		// m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));

		if (compound.m_128441_("Datascale"))
			this.f_19804_.m_135381_(DATA_scale, compound.m_128451_("Datascale"));
	}

	@Override
	public void m_6075_() {
		// The order is fixed on every call: the superclass tick runs first, then the per-tick
		// procedure, then m_6210_.
		super.m_6075_();
		EvolvedShifterOnTickUpdateProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1f leaves the superclass dimensions as they are for every pose.
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {
		// Natural spawns need solid ground under the leaf-ignoring heightmap, and the decision
		// depends only on the world-level condition, not on the position.
		SpawnPlacements.m_21754_(HarmonySymbioticAscensionModEntities.EVOLVED_SHIFTER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			return EvolvedShifterNaturalEntitySpawningConditionProcedure.execute(world);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Attribute f_22277_ = 30 is the only value read elsewhere in this class, where it is cast
		// to int for the custom attack goal.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.24);
		builder = builder.m_22268_(Attributes.f_22276_, 18);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 30);
		builder = builder.m_22268_(Attributes.f_22278_, 0.6);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Conditions are tested in order and the first match wins: a non-"empty"
		// animationprocedure plays "jump" whatever its value, then death, then "run" when m_5912_
		// is true while moving, then "walk2" when moving, else "idle". A set animationprocedure
		// therefore also hides the death clip.
		if (!this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenPlay("jump"));
		}
		if (this.m_21224_()) {
			return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
		}
		if (this.m_5912_() && event.isMoving()) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
		}
		if (event.isMoving()) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk2"));
		}
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	@Override
	protected void m_6153_() {
		// Each call increments f_20919_; only when it equals exactly 20 is the entity removed with
		// reason KILLED and m_21226_ called.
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
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A single controller named "movement" with a transition time of 5, driven entirely by
		// movementPredicate.
		data.add(new AnimationController(this, "movement", 5, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
