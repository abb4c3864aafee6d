// Stand-in for Minecraft's DamageSources: damage sources made from the level's damage type registry.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final Registry<DamageType> types;

	public DamageSources(RegistryAccess access) {
		this.types = access.m_175515_(Registries.f_268580_);
	}

	public DamageSource m_269079_(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource(types.m_246971_(key), direct, causing);
	}

	public DamageSource m_269079_(ResourceKey<DamageType> key) {
		return m_269079_(key, null, null);
	}

	public DamageSource m_269333_(LivingEntity attacker) {
		return m_269079_(DamageTypes.f_268566_, attacker, attacker);
	}

	public DamageSource m_269075_(Player attacker) {
		return m_269079_(DamageTypes.f_268464_, attacker, attacker);
	}

	/**
	 * Each call here builds a new source, where Minecraft returns one made when DamageSources is
	 * constructed.
	 */
	public DamageSource m_269264_() {
		return m_269079_(DamageTypes.f_268433_);
	}

	public DamageSource m_268989_() {
		return m_269079_(DamageTypes.f_268671_);
	}

	public DamageSource m_269063_() {
		return m_269079_(DamageTypes.f_268722_);
	}

	public DamageSource m_287172_() {
		return m_269079_(DamageTypes.f_286979_);
	}
}
