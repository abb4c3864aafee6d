/*
 * Runs each tick for an armor-wearing infected entity and keeps it alive only while it rides a
 * vehicle with health. While mounted, it copies the vehicle's health and facing onto itself. Once
 * the entity is unmounted, or its vehicle's health reaches zero, it is removed. If its
 * WearingArmor data flag is set when removed, it first plays a shield-break sound and a particle
 * burst.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.InfectedArmorWearEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class InfectedArmorWearOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_()) {
			// Copy the vehicle's health and rotation onto this entity
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity.m_20202_() instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
			Entity _ent = entity;
			// Yaw and pitch are taken from the vehicle. Body and head yaw follow the same yaw.
			_ent.m_146922_(entity.m_20202_().m_146908_());
			_ent.m_146926_(entity.m_20202_().m_146909_());
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			// The previous-tick rotation fields are set to the current values, so rendering has no
			// gap to interpolate across and the entity does not visibly swing toward the new
			// facing.
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
			// The health is rounded up before the test, so a vehicle at 0.4 health counts as 1 and
			// keeps the entity alive, while exactly 0 removes it. A non-living vehicle gives -1
			// and also removes it.
			if (Math.ceil((entity.m_20202_() instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) <= 0) {
				if (entity instanceof InfectedArmorWearEntity _datEntL02 && _datEntL02.m_20088_().m_135370_(InfectedArmorWearEntity.DATA_WearingArmor)) {
					if (world instanceof Level _level) {
						// The server plays the sound with no excluded player so nearby clients
						// hear it. The client branch plays it locally only.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")),
									SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
					// The server spawns 50 particles one block above the entity's feet, spread 0.3
					// horizontally and 1 vertically.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 50, 0.3, 1, 0.3, 0.01);
				}
				// Removal happens only on the server, and it runs whether or not the armor effects
				// fired.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		} else {
			// Without a vehicle the entity is removed on the first tick, with the same armor sound
			// and particles as a vehicle death.
			if (entity instanceof InfectedArmorWearEntity _datEntL02 && _datEntL02.m_20088_().m_135370_(InfectedArmorWearEntity.DATA_WearingArmor)) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")),
								SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 50, 0.3, 1, 0.3, 0.01);
			}
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
