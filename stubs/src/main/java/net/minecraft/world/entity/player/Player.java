// Stand-in for Minecraft's Player: only what this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	protected Player(EntityType<? extends Player> type, Level level) {
		super(type, level);
	}

	/** Chat (or, with actionBar, the action bar) message to this player. */
	public void m_5661_(Component message, boolean actionBar) {
		m_213846_(message);
	}
}
