// Stand-in for Minecraft's Spider: only what this mod calls (instanceof checks), as a plain monster without AI.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public class Spider extends Monster {
	static {
		DefaultAttributes.SUPPLIERS.put(EntityType.SPIDER, Mob.m_21552_().m_22268_(Attributes.f_22276_, 16).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 3).m_22265_());
	}

	public Spider(EntityType<? extends Spider> type, Level level) {
		super(type, level);
	}
}
