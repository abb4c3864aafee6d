// Stand-in for Minecraft's DamageSource: only what this mod calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity direct, causing;

	public DamageSource(Holder<DamageType> type, @Nullable Entity direct, @Nullable Entity causing) {
		this.type = type;
		this.direct = direct;
		this.causing = causing;
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	/** getDirectEntity: the projectile or the attacker itself. */
	@Nullable
	public Entity m_7640_() {
		return direct;
	}

	/** getEntity: the attacker. */
	@Nullable
	public Entity m_7639_() {
		return causing;
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203565_(key);
	}

	public boolean m_269014_() {
		return causing != direct;
	}

	public DamageType m_269415_() {
		return type.m_203334_();
	}

	public String m_19385_() {
		return m_269415_().msgId();
	}

	/** Whether armour leaves this damage as it is. */
	public boolean bypassesArmor() {
		// Checks a fixed list rather than Minecraft's bypasses_armor tag, so data packs adding to
		// that tag change nothing here.
		for (ResourceKey<DamageType> k : DamageTypes.BYPASSES_ARMOR)
			if (m_276093_(k))
				return true;
		return false;
	}

	@Override
	public String toString() {
		return "DamageSource (" + m_19385_() + ")";
	}
}
