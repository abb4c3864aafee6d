// Stand-in for Minecraft's Player: only what this mod calls, plus attacking and item use for the host.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private GameProfile profile;

	protected Player(EntityType<? extends Player> type, Level level) {
		super(type, level);
		profile = new GameProfile(m_20148_(), "Player");
	}

	protected Player(EntityType<? extends Player> type, Level level, GameProfile profile) {
		this(type, level);
		this.profile = profile;
		m_20084_(profile.getId());
	}

	/** createAttributes */
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public GameProfile getGameProfile() {
		return m_36316_();
	}

	/**
	 * This and m_5833_ always give false here; Minecraft answers from the game mode.
	 */
	public boolean m_7500_() {
		return false;
	}

	public boolean m_5833_() {
		return false;
	}

	/** Chat (or, with actionBar, the action bar) message to this player. */
	public void m_5661_(Component message, boolean actionBar) {
		// actionBar is ignored here; Minecraft shows such messages on the action bar.
		m_213846_(message);
	}

	@Override
	protected float m_6380_(Pose pose, EntityDimensions dims) {
		// The same for every pose here; Minecraft lowers it when crouching, swimming or sleeping.
		return 1.62f;
	}

	@Override
	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	/** The hands and armour are the inventory's selected, offhand and armour slots. */
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
		case MAINHAND -> inventory.m_36056_();
		case OFFHAND -> inventory.f_35976_.get(0);
		default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
		case OFFHAND -> inventory.f_35976_.set(0, stack);
		default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	/** aiStep: the inventory's items tick first. */
	@Override
	protected void m_8107_() {
		inventory.m_36068_();
		super.m_8107_();
	}

	/** A dead player stays in the level (no respawn here). */
	@Override
	protected void m_6153_() {
		++f_20919_;
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		return super.m_6673_(source) || abilities.f_35934_ && !source.m_276093_(DamageTypes.f_286979_);
	}

	@Override
	public boolean m_6779_(LivingEntity target) {
		return target.m_6084_() && !target.m_20147_();
	}

	// ---- host actions

	/** Host: a left click on the entity. Hurts it with ATTACK_DAMAGE plus the held item's damage as a player attack; a hit runs the item's hurtEnemy. */
	public boolean attack(Entity target) {
		ItemStack stack = m_21205_();
		// No attack cooldown, critical hits or sweeps here, unlike Minecraft.
		float damage = (float) m_21133_(Attributes.f_22281_) + (stack.m_41619_() ? 0 : stack.m_41720_().getAttackDamage());
		boolean hit = target.m_6469_(m_269291_().m_269075_(this), damage);
		if (hit && target instanceof LivingEntity le) {
			// Unlike Minecraft, the sprint is not ended here.
			if (m_20142_()) {
				double yaw = Math.toRadians(m_146908_());
				le.m_147240_(0.5, Math.sin(yaw), -Math.cos(yaw));
			}
			if (!stack.m_41619_())
				stack.m_41720_().m_7579_(stack, le, this);
			m_6703_(le);
		}
		return hit;
	}

	/** Host: a right click with the hand's item (its use); the resulting stack replaces the held one. */
	public InteractionResult useItem(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_())
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(m_9236_(), this, hand);
		ItemStack after = result.m_19095_();
		if (after != stack || after.m_41619_())
			m_21008_(hand, after.m_41619_() ? ItemStack.f_41583_ : after);
		return result.m_19089_();
	}

	/** Host: a right click with the hand's item on a block's face (the item's useOn). */
	public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
		ItemStack stack = m_21120_(hand);
		return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().useOn(this, hand, pos, face);
	}

	/** Host: letting go of the use key (releaseUsing with the ticks left). */
	public void releaseUsingItem() {
		m_5810_();
	}

	/** Host: the drop key. Unless the item's onDroppedByPlayer refuses, the held stack (or one item of it) is thrown as an item entity. */
	public boolean drop(boolean fullStack) {
		ItemStack stack = m_21205_();
		if (stack.m_41619_() || !stack.m_41720_().onDroppedByPlayer(stack, this))
			return false;
		ItemStack thrown = stack.m_41777_();
		thrown.m_41764_(fullStack ? stack.m_41613_() : 1);
		stack.shrink(thrown.m_41613_());
		if (stack.m_41619_())
			m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), thrown);
		item.m_20256_(m_20154_().m_82490_(0.3));
		return m_9236_().m_7967_(item);
	}

	/** Host: a right click on an entity; mobs answer with their mobInteract. */
	public InteractionResult interactOn(Entity target, InteractionHand hand) {
		return target instanceof Mob mob ? mob.interact(this, hand) : InteractionResult.PASS;
	}
}
