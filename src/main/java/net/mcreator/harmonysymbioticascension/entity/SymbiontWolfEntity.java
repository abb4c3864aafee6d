/*
 * Defines a hostile GeckoLib-animated mob that keeps a texture name, an integer scale and an
 * animation string in synced entity data. It saves texture and scale, uses a fixed goal list, and
 * picks its animation from its own state each frame. Its sounds come from the symbiont.animal ids.
 * Attributes.f_22276_ is set to 10. SymbiontWolfOnIntinalSpawnProcedure runs after the inherited
 * first-spawn setup.
 */
package net.mcreator.harmonysymbioticascension.entity;

import javax.annotation.Nullable;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.procedures.AssimilateGoalProcedure;
import net.mcreator.harmonysymbioticascension.procedures.CustomTargetGoalProcedure;
import net.mcreator.harmonysymbioticascension.procedures.GeneralSymbiontDeathProcedure;
import net.mcreator.harmonysymbioticascension.procedures.SymbiontNaturalEntitySpawningConditionProcedure;
import net.mcreator.harmonysymbioticascension.procedures.SymbiontWolfOnIntinalSpawnProcedure;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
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

/**
 * Wolf symbiont form.
 */
public class SymbiontWolfEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SymbiontWolfEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Begins as "null" in m_8097_; setTexture or a loaded "Texture" key overwrites it.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SymbiontWolfEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Begins at 0; in this class only a loaded "Datascale" value changes it.
	 */
	public static final EntityDataAccessor<Integer> DATA_scale = SynchedEntityData.m_135353_(SymbiontWolfEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";

	/**
	 * Ignores the spawn message and builds the entity from the registered SYMBIONT_WOLF type.
	 */
	public SymbiontWolfEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HarmonySymbioticAscensionModEntities.SYMBIONT_WOLF.get(), world);
	}

	public SymbiontWolfEntity(EntityType<SymbiontWolfEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	/**
	 * Inherited entries are defined first. The three accessors above must each get a start value
	 * here before anything reads or writes them.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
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

	/**
	 * Lower numbers run first within each selector: f_21345_ holds action goals and f_21346_ holds
	 * targeting goals. CustomTargetGoalProcedure receives Attributes.f_22277_ cast to int, so 30.0
	 * becomes a range of 30. Melee at speed 1.6 shares priority 1, and AssimilateGoalProcedure at
	 * 2 comes before strolling at 0.8.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.6, false));
		this.f_21346_.m_25352_(1, new CustomTargetGoalProcedure(this, (int) this.m_21133_(Attributes.f_22277_)));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(2, new AssimilateGoalProcedure(this, 1.0));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, (float) 6));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:symbiont.animal"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:symbiont.animal.hurt"));
	}

	/**
	 * Death reuses the symbiont.animal.hurt id, the same one the hurt sound returns.
	 */
	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:symbiont.animal.hurt"));
	}

	/**
	 * GeneralSymbiontDeathProcedure runs only after super has handled the damage source.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		GeneralSymbiontDeathProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * Returns super's SpawnGroupData as is; SymbiontWolfOnIntinalSpawnProcedure runs once the
	 * inherited spawn setup has finished.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		SymbiontWolfOnIntinalSpawnProcedure.execute(world, this);
		return retval;
	}

	/**
	 * Writes the texture under "Texture" and the scale under "Datascale"; these keys must stay in
	 * step with the ones checked on load.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datascale", this.f_19804_.m_135370_(DATA_scale));
	}

	/**
	 * A presence check guards each read, so a tag without a key leaves that field at its default,
	 * "null" or 0.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datascale"))
			this.f_19804_.m_135381_(DATA_scale, compound.m_128451_("Datascale"));
	}

	/**
	 * Spawn rule for SYMBIONT_WOLF: ground placement on MOTION_BLOCKING_NO_LEAVES, decided by
	 * SymbiontNaturalEntitySpawningConditionProcedure from the level and the position's y alone.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(HarmonySymbioticAscensionModEntities.SYMBIONT_WOLF.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int y = pos.m_123342_();
			return SymbiontNaturalEntitySpawningConditionProcedure.execute(world, y);
		});
	}

	/**
	 * Starts from the Mob.m_21552_() base builder with seven overrides. Only Attributes.f_22276_
	 * differs from the villager form: 10 here against 24 there.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.24);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 30);
		builder = builder.m_22268_(Attributes.f_22278_, 0.6);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		return builder;
	}

	/**
	 * Checks run in a fixed order: death plays once, then run if m_5912_() holds while moving,
	 * then walk if merely moving, otherwise idle. Standing still with m_5912_() true falls through
	 * to idle, since run also needs movement.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.m_21224_()) {
			return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
		}
		if (this.m_5912_() && event.isMoving()) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
		}
		if (event.isMoving()) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Controller "movement", with a 5-tick transition between the animations movementPredicate
	 * picks.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController(this, "movement", 5, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
