// Stand-in for Minecraft's ClipContext: only what this mod calls.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	private final Vec3 from, to;
	private final Block block;
	private final Fluid fluid;

	/**
	 * Unlike Minecraft, the entity is ignored.
	 */
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
	}

	public Vec3 m_45702_() {
		return from;
	}

	public Vec3 m_45693_() {
		return to;
	}

	public Block block() {
		return block;
	}

	public Fluid fluid() {
		return fluid;
	}

	/** Which block shape stops the ray. */
	public enum Block {
		COLLIDER, OUTLINE
	}

	/** Whether fluids stop the ray. */
	public enum Fluid {
		NONE, SOURCE_ONLY, ANY
	}
}
