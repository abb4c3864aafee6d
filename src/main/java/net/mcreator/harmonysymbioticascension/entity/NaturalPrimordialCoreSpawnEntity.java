/*
 * Defines a hostile mob type with no synced data, goals or animation of its own; its work happens
 * in two procedures. One procedure decides whether natural spawning may place the mob at a block
 * position. The other runs once the base setup in m_6518_ has finished and receives the entity's
 * coordinates.
 */
package net.mcreator.harmonysymbioticascension.entity;

import javax.annotation.Nullable;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.procedures.NaturalPrimordialCoreSpawnNaturalEntitySpawningConditionProcedure;
import net.mcreator.harmonysymbioticascension.procedures.NaturalPrimordialCoreSpawnOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class NaturalPrimordialCoreSpawnEntity extends Monster {
	public NaturalPrimordialCoreSpawnEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HarmonySymbioticAscensionModEntities.NATURAL_PRIMORDIAL_CORE_SPAWN.get(), world);
	}

	public NaturalPrimordialCoreSpawnEntity(EntityType<NaturalPrimordialCoreSpawnEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Base setup runs first. The procedure then gets the level accessor plus the entity's x, y
		// and z as doubles, and the base result is returned as it is.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		NaturalPrimordialCoreSpawnOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	public static void init() {
		// Unlike the empty init in the other classes here, this one registers a spawn rule. The
		// rule uses ON_GROUND placement measured against the MOTION_BLOCKING_NO_LEAVES heightmap,
		// and the condition procedure has the final say.
		SpawnPlacements.m_21754_(HarmonySymbioticAscensionModEntities.NATURAL_PRIMORDIAL_CORE_SPAWN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			// Splits the BlockPos into int coordinates for the procedure. The entity type, spawn
			// reason and random source are not passed on, so the condition depends only on the
			// world and the position.
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return NaturalPrimordialCoreSpawnNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base builder; every attribute not overridden below keeps that
		// builder's value.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 0);
		return builder;
	}
}
