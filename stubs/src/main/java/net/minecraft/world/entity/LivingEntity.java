// Stand-in for Minecraft's LivingEntity: only what this mod calls, plus health, damage, death, effects, equipment and item use.
package net.minecraft.world.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Living-entity layer over the stub Entity: tick posts LivingTickEvent and refreshes worn armour
 * before the base tick counts down hurt, invulnerable and kill-credit timers. Hurt feeds
 * actuallyHurt, then die at zero health, and death loot and experience follow.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	/** The stack each slot's armour modifier was last set from. */
	private final Map<EquipmentSlot, ItemStack> armorWorn = new EnumMap<>(EquipmentSlot.class);
	/** yBodyRot, yBodyRotO, yHeadRot, yHeadRotO (the O ones under both names). */
	public float f_20883_, f_20884_, yBodyRotO, f_20885_, f_20886_, yHeadRotO;
	/** hurtTime (ticks of the red flash left), under both names; hurtDuration. */
	public int f_20916_, hurtTime, f_20917_;
	private int hurtSeen;
	/** deathTime: ticks since death. */
	public int f_20919_;
	/** dead: die() has run. */
	protected boolean f_20890_;
	@Nullable
	private DamageSource lastDamageSource;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	@Nullable
	protected Player f_20888_;
	protected int f_20889_;
	private float lastHurt;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
		health = m_21233_();
		m_274367_(0.6f);
	}

	/** createLivingAttributes */
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_)
				.m_22266_(ForgeMod.ENTITY_GRAVITY.get()).m_22266_(ForgeMod.NAMETAG_DISTANCE.get());
	}

	// ---- attributes and health

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeMap getAttributes() {
		return m_21204_();
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	@Nullable
	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public double getAttributeValue(Attribute attribute) {
		return m_21133_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public float getHealth() {
		return m_21223_();
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(m_21233_(), health));
	}

	public void setHealth(float health) {
		m_21153_(health);
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float getMaxHealth() {
		return m_21233_();
	}

	/**
	 * Forge's heal posts LivingHealEvent first; this stub posts none.
	 */
	public void m_5634_(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	/** getArmorValue: the ARMOR attribute, rounded down. */
	public int m_21230_() {
		return m_21051_(Attributes.f_22284_) == null ? 0 : (int) Math.floor(m_21133_(Attributes.f_22284_));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/** canBreatheUnderwater */
	public boolean m_6040_() {
		return m_6336_() == MobType.f_21641_;
	}

	@Override
	protected double gravity() {
		return m_21051_(ForgeMod.ENTITY_GRAVITY.get()) == null ? 0.08 : m_21133_(ForgeMod.ENTITY_GRAVITY.get());
	}

	// ---- rotation

	@Override
	public void m_5618_(float rot) {
		f_20883_ = rot;
	}

	@Override
	public void m_5616_(float rot) {
		f_20885_ = rot;
	}

	public void setYBodyRot(float rot) {
		m_5618_(rot);
	}

	public void setYHeadRot(float rot) {
		m_5616_(rot);
	}

	// ---- ticking

	/** tick: posts LivingTickEvent (canceled: no tick), then the entity tick. */
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		updateWornArmor();
		super.m_8119_();
	}

	/** A piece of armour worn in its own slot adds its defence to ARMOR; a changed slot drops the old piece's. */
	private void updateWornArmor() {
		AttributeInstance armor = m_21051_(Attributes.f_22284_);
		if (armor == null)
			return;
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = m_6844_(slot);
			if (stack == armorWorn.getOrDefault(slot, ItemStack.f_41583_))
				continue;
			UUID id = UUID.nameUUIDFromBytes(("armor " + slot).getBytes(StandardCharsets.UTF_8));
			armor.m_22120_(id);
			armorWorn.put(slot, stack);
			if (stack.m_41720_() instanceof ArmorItem piece && piece.m_40402_() == slot)
				armor.m_22118_(new AttributeModifier(id, "Armor modifier", piece.m_40404_(), AttributeModifier.Operation.ADDITION));
		}
	}

	/** baseTick: air and drowning, hurt and invulnerable countdowns, death ticks, effects. */
	@Override
	public void m_6075_() {
		super.m_6075_();
		syncDualFields();
		if (m_6084_() && m_5842_() && !m_6040_()) {
			m_20301_(m_20146_() - 1);
			if (m_20146_() <= -20) {
				m_20301_(0);
				m_6469_(m_269291_().m_269063_(), 2);
			}
		} else if (m_20146_() < m_6062_()) {
			m_20301_(Math.min(m_6062_(), m_20146_() + 4));
		}
		syncDualFields();
		if (f_20916_ > 0)
			f_20916_--;
		if (f_19802_ > 0)
			f_19802_--;
		if (m_21224_())
			m_6153_();
		if (f_20889_ > 0)
			f_20889_--;
		else
			f_20888_ = null;
		if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100))
			lastHurtByMob = null;
		tickEffects();
		f_20884_ = yBodyRotO = f_20883_;
		f_20886_ = yHeadRotO = f_20885_;
		syncDualFields();
	}

	@Override
	protected void syncDualFields() {
		super.syncDualFields();
		if (hurtTime != hurtSeen)
			f_20916_ = hurtTime;
		hurtTime = hurtSeen = f_20916_;
	}

	/** aiStep: the server AI (alive only), item use, movement, then pushing. */
	@Override
	protected void m_8107_() {
		if (!m_21224_() && !m_9236_().m_5776_())
			m_6140_();
		tickUsingItem();
		super.m_8107_();
		m_6138_();
	}

	/** serverAiStep: mobs run their goals and navigation here. */
	protected void m_6140_() {
	}

	/** pushEntities: pushes the pushable entities this one touches. */
	protected void m_6138_() {
		for (Entity e : m_9236_().m_6249_(this, m_20191_(), Entity::m_6094_))
			m_7324_(e);
	}

	protected void m_7324_(Entity e) {
		e.m_7334_(this);
	}

	@Override
	public boolean m_6094_() {
		return m_6084_();
	}

	// ---- effects

	protected void tickEffects() {
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
			MobEffectInstance inst = activeEffects.get(effect);
			if (inst != null && !inst.m_19552_(this, () -> {}) && !m_9236_().m_5776_() && activeEffects.get(effect) == inst) {
				activeEffects.remove(effect);
				effect.m_6386_(this, attributes, inst.m_19564_());
			}
		}
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	/** addEffect: a new effect applies its modifiers; an existing one is updated (and re-applied if changed). */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffect effect = instance.m_19544_();
		MobEffectInstance old = activeEffects.get(effect);
		if (old == null) {
			activeEffects.put(effect, instance);
			effect.m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		int oldAmp = old.m_19564_();
		if (!old.m_19558_(instance))
			return false;
		effect.m_6386_(this, attributes, oldAmp);
		effect.m_6385_(this, attributes, old.m_19564_());
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance inst = activeEffects.remove(effect);
		if (inst == null)
			return false;
		effect.m_6386_(this, attributes, inst.m_19564_());
		return true;
	}

	public boolean m_21219_() {
		boolean any = false;
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet()))
			any |= m_21195_(effect);
		return any;
	}

	// ---- equipment and item use

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return m_6844_(slot);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack getOffhandItem() {
		return m_21206_();
	}

	/** broadcastBreakEvent: only shows and sounds. */
	public void m_21190_(InteractionHand hand) {
	}

	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	/** startUsingItem: the hand's stack is used for its use duration. */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_6117_())
			return;
		useItem = stack;
		useItemRemaining = stack.m_41720_().m_8105_(stack);
		usedHand = hand;
	}

	/** Each tick while using: stops if the hand changed, finishes (finishUsingItem) when the duration is over. */
	protected void tickUsingItem() {
		if (!m_6117_())
			return;
		// This is an identity test: a different stack object, even of the same item, stops use,
		// where the game keeps using a stack of the same item.
		if (m_21120_(usedHand) != useItem) {
			m_5810_();
			return;
		}
		if (--useItemRemaining == 0 && !m_9236_().m_5776_()) {
			ItemStack result = useItem.m_41720_().m_5922_(useItem, m_9236_(), this);
			InteractionHand hand = usedHand;
			m_5810_();
			m_21008_(hand, result.m_41619_() ? ItemStack.f_41583_ : result);
		}
	}

	/** releaseUsingItem: the item's releaseUsing with the ticks left, then stop. */
	public void m_5810_() {
		if (m_6117_() && m_21120_(usedHand) == useItem)
			useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	// ---- damage and death

	@Nullable
	public DamageSource m_21225_() {
		return lastDamageSource;
	}

	public void m_6703_(@Nullable LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}

	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	/** canAttack: alive, not invulnerable, not a creative or spectating player. */
	public boolean m_6779_(LivingEntity target) {
		return target.m_6084_() && !target.m_20147_() && !(target instanceof Player p && (p.m_5833_() || p.m_7500_()));
	}

	/** hasLineOfSight: no solid block on the line between the eyes. */
	public boolean m_142582_(Entity e) {
		if (e.m_9236_() != m_9236_())
			return false;
		Vec3 a = m_146892_(), b = e.m_146892_();
		double dist = a.m_82554_(b);
		if (dist > 128)
			return false;
		int n = (int) Math.ceil(dist * 4);
		for (int i = 1; i < n; i++) {
			double t = (double) i / n;
			if (m_9236_().m_8055_(BlockPos.m_274561_(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t, a.z + (b.z - a.z) * t)).m_280555_())
				return false;
		}
		return true;
	}

	/**
	 * Both sound getters give null here, where the game defaults to the generic hurt and death
	 * sounds, so sound() plays nothing unless overridden.
	 */
	@Nullable
	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	@Nullable
	public SoundEvent m_5592_() {
		return null;
	}

	private void sound(@Nullable SoundEvent sound) {
		if (sound != null)
			m_5496_(sound, 1, 1);
	}

	/** hurt: LivingAttackEvent (canceled: no damage), the invulnerable-ticks rule, armour, knockback, death at 0 health. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_6673_(source) || m_9236_().m_5776_() || m_21224_())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		syncDualFields();
		boolean fresh = true;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			m_6475_(source, amount - lastHurt);
			lastHurt = amount;
			fresh = false;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			f_20917_ = 10;
			f_20916_ = 10;
		}
		syncDualFields();
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity le)
			m_6703_(le);
		if (attacker instanceof Player p) {
			f_20888_ = p;
			f_20889_ = 100;
		}
		Entity direct = source.m_7640_();
		if (fresh && direct != null)
			m_147240_(0.4, direct.m_20185_() - m_20185_(), direct.m_20189_() - m_20189_());
		lastDamageSource = source;
		if (m_21224_()) {
			sound(m_5592_());
			m_6667_(source);
		} else if (fresh) {
			sound(m_7975_(source));
		}
		return true;
	}

	/** actuallyHurt: armour reduces the damage (unless the type bypasses it), then health drops. */
	protected void m_6475_(DamageSource source, float amount) {
		// Only armour counts, without toughness, Resistance, protection enchantments, absorption
		// or Forge's LivingHurtEvent and LivingDamageEvent. With armour 10 and 8 damage, f =
		// max(6, 2) = 6, so 8 * (1 - 6/25) = 6.08.
		if (m_6673_(source))
			return;
		if (!source.bypassesArmor()) {
			float armor = m_21230_();
			float f = Math.max(armor - amount / 2f, armor * 0.2f);
			amount *= 1 - Math.min(20, f) / 25f;
		}
		if (amount > 0)
			m_21153_(m_21223_() - amount);
	}

	/** knockback: pushed away from (dx, dz) by strength, less the knockback resistance. */
	public void m_147240_(double strength, double dx, double dz) {
		if (m_21051_(Attributes.f_22278_) != null)
			strength *= 1 - m_21133_(Attributes.f_22278_);
		double len = Math.sqrt(dx * dx + dz * dz);
		if (strength <= 0 || len < 1.0E-5)
			return;
		f_19812_ = true;
		Vec3 v = m_20184_(), push = new Vec3(dx / len * strength, 0, dz / len * strength);
		m_20334_(v.x / 2 - push.x, m_20096_() ? Math.min(0.4, v.y / 2 + strength) : v.y, v.z / 2 - push.z);
	}

	@Override
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		// No jump-boost reduction and no Forge LivingFallEvent here; a 5-block fall with
		// multiplier 1 deals 2.
		int damage = (int) Math.ceil((distance - 3) * multiplier);
		if (damage <= 0)
			return false;
		m_6469_(source, damage);
		return true;
	}

	@Override
	protected void m_6088_() {
		m_6469_(m_269291_().m_287172_(), 4);
	}

	/** getKillCredit: the last player, else the last mob, that hurt this entity. */
	@Nullable
	public LivingEntity m_21232_() {
		return f_20888_ != null ? f_20888_ : lastHurtByMob;
	}

	/** die: LivingDeathEvent (canceled: not dead), kill credit, drops with LivingDropsEvent. */
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (m_213877_() || f_20890_)
			return;
		LivingEntity killer = m_21232_();
		if (killer != null)
			killer.m_5993_(this, 0, source);
		f_20890_ = true;
		if (m_9236_() instanceof ServerLevel)
			dropAllDeathLoot(source);
		m_20124_(Pose.DYING);
	}

	/** The items dropped on death (none by default), offered to LivingDropsEvent, then added to the level. */
	protected void dropAllDeathLoot(DamageSource source) {
		// The game also drops from the loot table and equipment and gives the event the real
		// looting level; here looting is 0.
		List<ItemEntity> drops = new ArrayList<>();
		m_7472_(source, drops);
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, f_20889_ > 0)))
			drops.forEach(m_9236_()::m_7967_);
	}

	/** dropCustomDeathLoot: adds this entity's own drops. */
	protected void m_7472_(DamageSource source, List<ItemEntity> drops) {
	}

	/** tickDeath: removed 20 ticks after death, dropping its experience. */
	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_213877_() && !m_9236_().m_5776_()) {
			m_142687_(RemovalReason.KILLED);
			m_21226_();
		}
	}

	/** getExperienceReward */
	public int m_213860_() {
		return 0;
	}

	/** dropExperience: orbs worth m_213860_ when a player hit this entity recently. */
	protected void m_21226_() {
		// No Forge experience-drop event or mob-loot game rule is consulted, unlike the game.
		int xp = m_213860_();
		if (m_9236_() instanceof ServerLevel level && xp > 0 && f_20889_ > 0)
			ExperienceOrb.m_147082_(level, m_20182_(), xp);
	}

	// ---- save and load

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
		tag.m_128405_("HurtTime", f_20916_);
		tag.m_128405_("DeathTime", f_20919_);
		tag.m_128365_("Attributes", attributes.m_22180_());
		CompoundTag effects = new CompoundTag();
		// Effects go into a compound keyed by count, "0", "1" and so on, where the game saves a
		// list.
		for (MobEffectInstance inst : activeEffects.values())
			effects.m_128365_(String.valueOf(effects.getAllKeys().size()), inst.m_19555_(new CompoundTag()));
		tag.m_128365_("ActiveEffects", effects);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		attributes.m_22168_(tag.m_128469_("Attributes"));
		CompoundTag effects = tag.m_128469_("ActiveEffects");
		for (String k : effects.getAllKeys()) {
			MobEffectInstance inst = MobEffectInstance.m_19560_(effects.m_128469_(k));
			if (inst != null) {
				activeEffects.put(inst.m_19544_(), inst);
				inst.m_19544_().m_6385_(this, attributes, inst.m_19564_());
			}
		}
		if (tag.m_128441_("Health"))
			m_21153_(tag.m_128457_("Health"));
		f_20916_ = tag.m_128451_("HurtTime");
		f_20919_ = tag.m_128451_("DeathTime");
	}
}
