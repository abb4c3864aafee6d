/*
 * A GeckoLib-animated hostile mob whose armor is 8 in water and 0 on land, and which ignores hits
 * from thrown potions, area effect clouds and five damage types. Its spawn, per-tick, kill and
 * death behaviour is handed to separate procedures. Three values, SHOOT, ANIMATION and TEXTURE,
 * travel through synced entity data, and TEXTURE is also written to and read from the save tag
 * under Texture. One animation controller picks death, jump, run, idle or walk from the mob's
 * state, and a custom death tick removes the body after 20 ticks.
 */
package net.mcreator.harmonysymbioticascension.entity;

import javax.annotation.Nullable;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.procedures.AncientTargetGoalProcedure;
import net.mcreator.harmonysymbioticascension.procedures.AquaticCreatureKillsAnotherEntityProcedure;
import net.mcreator.harmonysymbioticascension.procedures.AquaticImperfectCreatureOnEntityTickUpdateProcedure;
import net.mcreator.harmonysymbioticascension.procedures.AquaticImperfectCreatureOnInitialEntitySpawnProcedure;
import net.mcreator.harmonysymbioticascension.procedures.CustomDoorBreakerGoalProcedure;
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
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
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

public class AquaticImperfectCreatureEntity extends Monster implements GeoEntity {
	/**
	 * The accessors are registered against this class and get their defaults in m_8097_, which
	 * must run before any get or set on them.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(AquaticImperfectCreatureEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AquaticImperfectCreatureEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(AquaticImperfectCreatureEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	public String animationprocedure = "empty";
	private final static int ARMOR_IN_WATER = 8; 
	private final static int ARMOR_ON_LAND = 0; 
	
	
	/**
	 * The spawn packet is not read; the entity is built from the registered type, and only the
	 * level is taken from the caller.
	 */
	public AquaticImperfectCreatureEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HarmonySymbioticAscensionModEntities.AQUATIC_IMPERFECT_CREATURE.get(), world);
	}

	public AquaticImperfectCreatureEntity(EntityType<AquaticImperfectCreatureEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		m_21557_(false);
		m_274367_(1.0f);
	}
	
	@Override
    public int m_21230_() { 
        // Evaluated on every call, so armor switches between 8 and 0 as soon as m_20069_ changes,
        // without any stored state.
        return m_20069_() ? ARMOR_IN_WATER : ARMOR_ON_LAND;
    }
      
	@Override
	protected void m_8097_() {
		// super must run first so the parent's entries exist. The defaults are SHOOT false,
		// ANIMATION "undefined" and TEXTURE the literal text "null", which is not a Java null.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "null");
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
    public void m_5993_(Entity entity, int looting, DamageSource damageSource) {
        super.m_5993_(entity, looting, damageSource);
        // Runs after the parent's handling and receives the entity this mob killed.
        AquaticCreatureKillsAnotherEntityProcedure.execute(entity);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        
        // Lower numbers take precedence in a goal selector: the door breaker at 0, leaping at 1
        // and melee at 2.
        this.f_21345_.m_25352_(1, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 0.8D, false) {
            // Returns 3.0 for every target, so melee reach does not depend on the size of either
            // mob.
            protected double m_6639_(LivingEntity entity) {
                return 3.0;
            }
        });
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[0]));
        // This target goal at priority 1 outranks retaliation at priority 3. Its range is the
        // attribute f_22277_, set to 36 in createAttributes and cast to int here.
        this.f_21346_.m_25352_(1, new AncientTargetGoalProcedure(this, (int) this.m_21133_(Attributes.f_22277_)));
        this.f_21345_.m_25352_(0, new CustomDoorBreakerGoalProcedure(this));
    }

	@Override
	public MobType m_6336_() {
		return MobType.f_21644_;
	}

	@Override
	public double m_6048_() {
		// Adds 0.2 to the parent's value.
		return super.m_6048_() + 0.2;
	}

	@Override
	public SoundEvent m_7515_() { 
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:flesh_creature.living"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:flesh_creature.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		// m_7975_ and m_5592_ both return the same hurt sound.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:flesh_creature.hurt"));
	}
	
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The checks run before super: a hit whose direct entity is a thrown potion or an area
		// effect cloud returns false and deals nothing, as do the five damage types below. Only
		// other sources reach the parent's handling.
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
			return false;			
			
		if (damagesource.m_276093_(DamageTypes.f_268722_)) 
			return false;
	
		if (damagesource.m_276093_(DamageTypes.f_268565_)) 
			return false;
	
		if (damagesource.m_276093_(DamageTypes.f_268482_))
			return false;
	
		if (damagesource.m_276093_(DamageTypes.f_268493_)) 
			return false;

		if (damagesource.m_276093_(DamageTypes.f_268641_)) 
			return false;
	
		return super.m_6469_(damagesource, amount);
	}
	
	@Override
	public void m_6667_(DamageSource source) {
		// The parent's death handling runs first, then the shared symbiont death procedure with
		// the current level.
		super.m_6667_(source);
		GeneralSymbiontDeathProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The procedure runs after the parent has finished, and the parent's group data is
		// returned unchanged.
		AquaticImperfectCreatureOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}
	
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Stores the synced texture so it survives a reload.
		compound.m_128359_("Texture", this.getTexture());
	}
	
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Overwrites only when the key exists, so a tag without Texture keeps the default "null".
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));

	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Per-tick order is the parent tick, then the procedure, then m_6210_, so anything the
		// procedure changes is seen by m_6210_ in the same tick.
		AquaticImperfectCreatureOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);      
		this.m_6210_();
		
	}
	
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Passes the parent's dimensions through m_20388_ with a factor of 1f.
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 18);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		// The value 36 set here is the range that m_8099_ hands to the ancient target goal.
		builder = builder.m_22268_(Attributes.f_22277_, 36);
		builder = builder.m_22268_(Attributes.f_22278_, 0);
		builder = builder.m_22268_(Attributes.f_22282_, 0.2);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// The mob counts as in water when either m_5842_ or m_20072_ holds.
		boolean inWater = this.m_5842_() || this.m_20072_();
		
		// The checks run in order and the first match wins: death beats everything, and a mob out
		// of water loops jump even while attacking or standing still.
		if(this.m_21224_())
			return event.setAndContinue(RawAnimation.begin().thenPlay("death"));

		if(!inWater) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("jump"));
		}
		
		// In water with m_5912_ true, the run loop is chosen.
		if(m_5912_()) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
		}
		
		// Idle is chosen only when the mob is not moving and the limb swing is at most 0.15 in
		// size. For example, a still mob with a swing of 0.1 idles, while a swing of 0.2 falls
		// through to walk.
		if(!event.isMoving() && !(Math.abs(event.getLimbSwingAmount()) > 0.15F)) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
	}
	
    @Override
    protected void m_6153_() {
        // Counts death ticks in place of the parent's death tick. The == test fires once, at tick
        // 20, removing the entity with KILLED and calling m_21226_.
        this.f_20919_++;
        if (this.f_20919_ == 20) {
        	this.m_142687_(RemovalReason.KILLED);
            this.m_21226_();
        }
    } 

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writes the synced ANIMATION value, which movementPredicate does not read.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(final AnimatableManager.ControllerRegistrar data) {
		// A single controller named movement, with a 5-tick transition between the animations
		// chosen by movementPredicate.
		data.add(new AnimationController(this, "movement", 5, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Created once per entity at construction and returned on every call.
		return this.cache;
	}
}
