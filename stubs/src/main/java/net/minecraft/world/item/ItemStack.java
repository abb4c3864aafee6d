// Stand-in for Minecraft's ItemStack: only what this mod calls.
package net.minecraft.world.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A count, an item and a tag, with damage kept in the tag.
 */
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	public static final ItemStack EMPTY = f_41583_;
	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(@Nullable ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void shrink(int n) {
		count -= n;
	}

	public void grow(int n) {
		count += n;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	/** setHoverName: kept in display.Name; null removes it. */
	public ItemStack m_41714_(@Nullable Component name) {
		// The name is kept as plain text, unlike Minecraft, which stores the component as JSON.
		CompoundTag display = m_41784_().m_128469_("display");
		if (name == null)
			display.m_128473_("Name");
		else
			display.m_128359_("Name", name.getString());
		tag.m_128365_("display", display);
		return this;
	}

	public int getMaxDamage() {
		return m_41720_().m_41462_();
	}

	public boolean m_41763_() {
		return !m_41619_() && item.m_41462_() > 0;
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void setDamageValue(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	/** Damages a damageable stack; true when that wore it out. */
	public boolean hurt(int amount, @Nullable RandomSource random, @Nullable ServerPlayer player) {
		// The random and the player go unused, so Unbreaking never lowers the damage, unlike
		// Minecraft.
		if (!m_41763_() || amount <= 0)
			return false;
		int damage = m_41773_() + amount;
		setDamageValue(damage);
		return damage >= getMaxDamage();
	}

	/** Server side, not for an instabuild player: damages it, and a worn-out stack breaks (onBreak, one item less). */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBreak) {
		if (entity.m_9236_().m_5776_() || entity instanceof Player player && player.m_150110_().f_35937_ || !m_41763_())
			return;
		if (hurt(amount, entity.m_217043_(), entity instanceof ServerPlayer sp ? sp : null)) {
			onBreak.accept(entity);
			shrink(1);
			setDamageValue(0);
		}
	}

	public boolean m_204117_(TagKey<Item> itemTag) {
		return itemTag.contains(ForgeRegistries.ITEMS.getKey(m_41720_()));
	}

	public boolean is(TagKey<Item> itemTag) {
		return m_204117_(itemTag);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
