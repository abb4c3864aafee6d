/*
 * Defines an arrow-type projectile whose effects come from procedures. A hit procedure runs after
 * the standard entity-hit handling, and a flight procedure runs after every tick. The spike is
 * removed as soon as it lands in a block. shoot builds one from a shooter, aims it at a target
 * with extra lift for distance, and adds it to the level.
 */
package net.mcreator.harmonysymbioticascension.entity;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.procedures.SpikeProjectileHitsLivingEntityProcedure;
import net.mcreator.harmonysymbioticascension.procedures.SpikeWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class SpikeEntity extends AbstractArrow {
	/**
	 * Client constructor for Forge's spawn packet; the type comes from the SPIKE registry object.
	 */
	public SpikeEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(HarmonySymbioticAscensionModEntities.SPIKE.get(), world);
	}

	public SpikeEntity(EntityType<? extends SpikeEntity> type, Level world) {
		super(type, world);
	}

	public SpikeEntity(EntityType<? extends SpikeEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		// Returns an empty stack, so a landed spike gives nothing to pick up.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		// Standard hit handling runs first; the procedure then gets the hit entity, this spike and
		// its owner.
		super.m_5790_(entityHitResult);
		SpikeProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		SpikeWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		// Checked after both the base tick and the flight procedure, so the procedure still runs
		// on the tick the spike lands.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static SpikeEntity shoot(LivingEntity entity, LivingEntity target) {
		SpikeEntity entityarrow = new SpikeEntity(HarmonySymbioticAscensionModEntities.SPIKE.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height, 1.1 below the target's eye level; it becomes relative only
		// when the arrow's own Y is subtracted below.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Horizontal distance times 0.2 is added as lift: with dx 6 and dz 8 the distance is 10,
		// so the aim rises by 2. Launch speed is 2 and inaccuracy is 2.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 2f, 2f);
		// The spike is added to the shooter's level and also returned, so callers can adjust it
		// further.
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
