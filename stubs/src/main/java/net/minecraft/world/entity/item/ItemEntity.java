// Stand-in for Minecraft's ItemEntity: only what this mod calls, plus the stack and its despawn.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Falls and rests like any entity; despawns after 5 minutes or when its stack is empty. Its stack is not saved.
public class ItemEntity extends Entity {
	public static final int LIFETIME = 6000;
	private ItemStack item = ItemStack.f_41583_;
	private int age;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		m_6034_(x, y, z);
		m_146922_(m_217043_().m_188501_() * 360f);
		m_20334_(m_217043_().m_188500_() * 0.2 - 0.1, 0.2, m_217043_().m_188500_() * 0.2 - 0.1);
		item = stack;
	}

	/** getItem */
	public ItemStack m_32055_() {
		return item;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (++age >= LIFETIME || item.m_41619_())
			m_146870_();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128405_("Age", age);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		age = tag.m_128451_("Age");
	}
}
