/*
 * Defines a pathfinding mob whose only state of its own is the synced integer DATA_scale, which is
 * kept in entity data and written to and read from save data under "Datascale". Behaviour is left
 * to two procedures. One runs once after the inherited spawn setup. The other runs on every tick
 * after the inherited tick logic. No goals or sounds are defined here, and createAttributes sets
 * f_22276_ to 1 while leaving the other four listed attributes at 0.
 */
package net.mcreator.harmonysymbioticascension.entity;

import javax.annotation.Nullable;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.procedures.AncientResiduesOnEntityTickUpdateProcedure;
import net.mcreator.harmonysymbioticascension.procedures.AncientResiduesOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class AncientResiduesEntity extends PathfinderMob {
	/**
	 * Registered against this class with the integer serializer. It needs a default before any get
	 * or set, and m_8097_ supplies one of 0.
	 */
	public static final EntityDataAccessor<Integer> DATA_scale = SynchedEntityData.m_135353_(AncientResiduesEntity.class, EntityDataSerializers.f_135028_);

	public AncientResiduesEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HarmonySymbioticAscensionModEntities.ANCIENT_RESIDUES.get(), world);
	}

	public AncientResiduesEntity(EntityType<AncientResiduesEntity> type, Level world) {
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
		this.f_19804_.m_135372_(DATA_scale, 0);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after super, so the procedure sees the entity with the inherited spawn setup
		// already applied; super's SpawnGroupData is returned unchanged.
		AncientResiduesOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Datascale", this.f_19804_.m_135370_(DATA_scale));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Overwrites only when the key exists, so data saved without "Datascale" loads with the
		// default 0 from m_8097_.
		if (compound.m_128441_("Datascale"))
			this.f_19804_.m_135381_(DATA_scale, compound.m_128451_("Datascale"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs on every tick after super.m_6075_, passing the results of m_9236_, m_20185_ and
		// m_20189_ together with the entity itself.
		AncientResiduesOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_; only f_22276_ gets a non-zero value, 1.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 0);
		return builder;
	}
}
