/*
 * Defines a mob with zero movement speed and no goals of its own, which stores a loot record as a
 * string in synced data. It drops that loot through LootElement when a player damages it or when
 * it is used with the main hand, and it passes itself to LootElement.assimilateBy once its
 * lifetime runs out. Damage is never applied, and several collision-related overrides return false
 * or have empty bodies. The lifetime counter is saved along with the loot string and scale.
 */
package net.mcreator.harmonysymbioticascension.entity;

import net.mcreator.harmonysymbioticascension.LootElement;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class FleshPieceEntity extends PathfinderMob {
	@SuppressWarnings("unchecked")
	public static final EntityDataAccessor<Integer> DATA_scale = SynchedEntityData.m_135353_(FleshPieceEntity.class, EntityDataSerializers.f_135028_);
	@SuppressWarnings("unchecked")
	public static final EntityDataAccessor<String> DATA_LootElement = SynchedEntityData.m_135353_(FleshPieceEntity.class, EntityDataSerializers.f_135030_);

	public FleshPieceEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HarmonySymbioticAscensionModEntities.FLESH_PIECE.get(), world);
	}

	private int despawnTimer = 0;
	private static final int DESPAWN_TICKS = 1440;

	@Override
	public void m_8119_() {
		super.m_8119_();
		despawnTimer++;
		// lifetime grows with the number of stored loot entries
		LootElement loot = LootElement.fromString(this.m_20088_().m_135370_(DATA_LootElement));
		if(despawnTimer >= DESPAWN_TICKS * loot.size()) 
			LootElement.assimilateBy(null, this);
		// f_19789_ is reset to 0 and m_20331_(true) is applied on every tick, after the lifetime
		// check.
		this.f_19789_ = 0;
		this.m_20331_(true);
	}

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if(!this.m_9236_().f_46443_ && source.m_7639_() != null && source.m_7639_() instanceof Player) 
            LootElement.dropFrom(this); 
        return false;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        if(!this.m_9236_().f_46443_ && hand == InteractionHand.MAIN_HAND) {
            LootElement.dropFrom(this);
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

	public FleshPieceEntity(EntityType<FleshPieceEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6f);
		this.f_21364_ = 0;
		this.m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The loot string starts empty and the scale starts at 0.
		this.f_19804_.m_135372_(DATA_scale, 0);
		this.f_19804_.m_135372_(DATA_LootElement, "");
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// DespawnTimer is saved along with the two synced values, so the elapsed lifetime carries
		// over a reload.
		compound.m_128405_("Datascale", this.f_19804_.m_135370_(DATA_scale));
		compound.m_128359_("DataLootElement", this.f_19804_.m_135370_(DATA_LootElement));
		compound.m_128405_("DespawnTimer", despawnTimer);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Datascale"))
			this.f_19804_.m_135381_(DATA_scale, compound.m_128451_("Datascale"));
		if (compound.m_128441_("DataLootElement"))
			this.f_19804_.m_135381_(DATA_LootElement, compound.m_128461_("DataLootElement"));
		// Unlike the two synced keys, DespawnTimer is read without a presence check.
		despawnTimer = compound.m_128451_("DespawnTimer");

	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Every attribute is 0 except f_22276_, which is set to 1.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 0);
		return builder;
	}
}
