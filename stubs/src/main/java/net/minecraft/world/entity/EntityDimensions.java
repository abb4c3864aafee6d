// Stand-in for Minecraft's EntityDimensions: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class EntityDimensions {
	public final float f_20377_, f_20378_;
	public final boolean f_20379_;

	public EntityDimensions(float width, float height, boolean fixed) {
		this.f_20377_ = width;
		this.f_20378_ = height;
		this.f_20379_ = fixed;
	}

	public static EntityDimensions m_20398_(float width, float height) {
		return new EntityDimensions(width, height, false);
	}

	/** scale: a fixed size stays as it is. */
	public EntityDimensions m_20388_(float factor) {
		return f_20379_ || factor == 1 ? this : new EntityDimensions(f_20377_ * factor, f_20378_ * factor, false);
	}

	/** The box of this size standing at (x, y, z). */
	public AABB m_20384_(double x, double y, double z) {
		double r = f_20377_ / 2.0;
		return new AABB(x - r, y, z - r, x + r, y + f_20378_, z + r);
	}
}
