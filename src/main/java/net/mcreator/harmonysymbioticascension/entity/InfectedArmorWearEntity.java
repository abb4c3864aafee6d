/*
 * Defines a Monster subclass that adds one boolean, DATA_WearingArmor, to the entity's synced data
 * so clients see it, and writes it to saved data so it survives a reload. It registers no goals or
 * animations of its own. Its behaviour comes from InfectedArmorWearOnEntityTickUpdateProcedure,
 * which receives the level and the entity on each tick after the base tick has run.
 */
package net.mcreator.harmonysymbioticascension.entity;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.procedures.InfectedArmorWearOnEntityTickUpdateProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class InfectedArmorWearEntity extends Monster {
	/**
	 * Starts as false in m_8097_ and is saved under the key "DataWearingArmor" by m_7380_.
	 */
	public static final EntityDataAccessor<Boolean> DATA_WearingArmor = SynchedEntityData.m_135353_(InfectedArmorWearEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * Ignores the packet's contents and forwards the registered type to the main constructor, so
	 * both paths build the same entity.
	 */
	public InfectedArmorWearEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HarmonySymbioticAscensionModEntities.INFECTED_ARMOR_WEAR.get(), world);
	}

	public InfectedArmorWearEntity(EntityType<InfectedArmorWearEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_WearingArmor, false);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("DataWearingArmor", this.f_19804_.m_135370_(DATA_WearingArmor));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Overwrites the flag only when the key exists, so a save without it leaves the default
		// false in place.
		if (compound.m_128441_("DataWearingArmor"))
			this.f_19804_.m_135381_(DATA_WearingArmor, compound.m_128471_("DataWearingArmor"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after super, so the procedure sees the state left by the base tick.
		InfectedArmorWearOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base builder; any attribute not set below keeps that builder's value.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		// The tick procedure copies the vehicle's health, which cannot exceed this.
		builder = builder.m_22268_(Attributes.f_22276_, 1024);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 0);
		return builder;
	}
}
