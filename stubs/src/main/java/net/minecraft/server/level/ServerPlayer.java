// Stand-in for Minecraft's ServerPlayer: only what this mod calls; keeps what it is sent.
package net.minecraft.server.level;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;

public class ServerPlayer extends Player {
	public static final EntityType<ServerPlayer> TYPE = new EntityType<>();
	/** Every message this player was sent, in order. */
	public final List<String> messages = new CopyOnWriteArrayList<>();
	private final String name;
	private final int permissionLevel;

	public ServerPlayer(ServerLevel level, String name, int permissionLevel) {
		super(TYPE, level);
		this.name = name;
		this.permissionLevel = permissionLevel;
	}

	@Override
	public ServerLevel m_9236_() {
		return (ServerLevel) super.m_9236_();
	}

	@Override
	public void m_213846_(Component message) {
		messages.add(message.getString());
	}

	public String getScoreboardName() {
		return name;
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, m_20182_(), new Vec2(0, m_146908_()), m_9236_(), permissionLevel, name, net.minecraft.network.chat.Component.m_237113_(name), m_9236_().m_7654_(), this);
	}
}
