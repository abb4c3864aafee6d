// Stand-in for Minecraft's EntityAnchorArgument: only what this mod calls.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES;

		/** The anchor's point on the entity. */
		public Vec3 m_90377_(Entity entity) {
			return this == EYES ? entity.m_146892_() : entity.m_20182_();
		}
	}
}
