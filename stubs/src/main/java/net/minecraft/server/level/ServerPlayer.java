// Stand-in for Minecraft's ServerPlayer: only what this mod calls; keeps what it is sent.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec2;

public class ServerPlayer extends Player {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static final EntityType<ServerPlayer> TYPE = (EntityType) EntityType.f_20532_;
	/** Every message this player was sent, in order. */
	public final List<String> messages = new CopyOnWriteArrayList<>();
	private final String name;
	private final int permissionLevel;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	/** gameMode, under both names. */
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this), gameMode = f_8941_;

	public ServerPlayer(ServerLevel level, String name, int permissionLevel) {
		super(TYPE, level, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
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

	public CommandSourceStack m_20203_() {
		// Here the rotation's x is always 0 and the permission level is the constructor's, where
		// Minecraft passes the player's pitch and asks the server for the level.
		return new CommandSourceStack(this, m_20182_(), new Vec2(0, m_146908_()), m_9236_(), permissionLevel, name, net.minecraft.network.chat.Component.m_237113_(name), m_9236_().m_7654_(), this);
	}

	/** Host: sets the game mode (creative, spectator ...) and its abilities. */
	public boolean m_143403_(GameType type) {
		return f_8941_.m_143473_(type);
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}
}
