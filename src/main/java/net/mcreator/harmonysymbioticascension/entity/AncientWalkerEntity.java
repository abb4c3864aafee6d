/*
 * Defines a hostile GeckoLib-animated monster with synced animation and texture strings, a goal
 * set led by melee attack and AncientTargetGoalProcedure, registry-looked-up sounds, two death
 * procedures, and a ground spawn rule gated by AncientWalkerEntitySpawningConditionProcedure. One
 * animation controller picks death, walk or idle from the entity's state each frame, and m_6153_
 * removes the body after twenty death ticks.
 */
package net.mcreator.harmonysymbioticascension.entity;

import javax.annotation.Nullable;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.procedures.AncientTargetGoalProcedure;
import net.mcreator.harmonysymbioticascension.procedures.AncientWalkerEntityDiesProcedure;
import net.mcreator.harmonysymbioticascension.procedures.AncientWalkerEntitySpawningConditionProcedure;
import net.mcreator.harmonysymbioticascension.procedures.AncientWalkerOnIntinalSpawnProcedure;
import net.mcreator.harmonysymbioticascension.procedures.GeneralSymbiontDeathProcedure;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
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

public class AncientWalkerEntity extends Monster implements GeoEntity {
	/**
	 * Both string entries are synced from server to clients. m_8097_ starts ANIMATION as
	 * "undefined" and TEXTURE as "texture_ancient_walker".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AncientWalkerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(AncientWalkerEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Holds this instance's GeckoLib animation state and is returned by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";

	public AncientWalkerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HarmonySymbioticAscensionModEntities.ANCIENT_WALKER.get(), world);
	}

	public AncientWalkerEntity(EntityType<AncientWalkerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1.0f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "texture_ancient_walker");
	}

	/**
	 * Reads the synced entry, so on a client it reflects the server's value; this class itself
	 * only writes the default.
	 */
	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Lower numbers take precedence within each selector; movement goals go into f_21345_ and
		// targeting goals into f_21346_.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		// Reads attribute f_22277_ once, when goals are registered, and truncates it to int. With
		// createAttributes' 48 the goal gets 48, and later changes to the attribute do not reach
		// it.
		this.f_21346_.m_25352_(1, new AncientTargetGoalProcedure(this, (int) this.m_21133_(Attributes.f_22277_)));
		// Unlike the baby villager's, this HurtByTargetGoal has m_26044_ applied before it is
		// added.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this).m_26044_());
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:ancient_walker_living"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Hurt and m_5592_ resolve the same ancient_walker_hurt id, and each call looks the id up
		// in the Forge sound registry again.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:ancient_walker_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:ancient_walker_hurt"));
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Both run after the inherited handling, with the walker-specific procedure before the
		// shared symbiont one.
		AncientWalkerEntityDiesProcedure.execute(this.m_9236_(), this);
		GeneralSymbiontDeathProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		AncientWalkerOnIntinalSpawnProcedure.execute(this);
		return retval;
	}

	public static void init() {
		// Registers ON_GROUND placement on the MOTION_BLOCKING_NO_LEAVES heightmap. The predicate
		// ignores type, reason, position and random and passes only the level to the condition
		// procedure. ANCIENT_WALKER.get() needs the entity type already registered, so init must
		// run after entity registration.
		SpawnPlacements.m_21754_(HarmonySymbioticAscensionModEntities.ANCIENT_WALKER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			return AncientWalkerEntitySpawningConditionProcedure.execute(world);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 30);
		builder = builder.m_22268_(Attributes.f_22277_, 48);
		builder = builder.m_22268_(Attributes.f_22278_, 0.8);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Checked first, so a dying walker plays death even while still moving; thenPlay runs it
		// once, unlike the looping walk and idle.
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
		// Counts calls while dying. On the twentieth call the counter reaches 20, so the entity is
		// removed as KILLED and m_21226_ runs, one second after death at one call per tick.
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
		// Writes the synced entry; a server-side write reaches clients through entity data.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller named "movement" with a 5-tick transition between the animations
		// movementPredicate picks.
		data.add(new AnimationController(this, "movement", 5, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
