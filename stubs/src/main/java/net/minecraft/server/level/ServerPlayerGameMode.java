// Stand-in for Minecraft's ServerPlayerGameMode: only what this mod calls, plus setting the mode.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType m_9290_() {
		return gameType;
	}

	public GameType getGameModeForPlayer() {
		return m_9290_();
	}

	/** changeGameModeForPlayer: the mode and the abilities it gives. */
	public boolean m_143473_(GameType type) {
		if (type == gameType)
			return false;
		gameType = type;
		// Unlike vanilla, the new abilities go to no client.
		Abilities a = player.m_150110_();
		boolean creative = type == GameType.CREATIVE, spectator = type == GameType.SPECTATOR;
		a.f_35937_ = creative;
		a.f_35934_ = a.f_35936_ = creative || spectator;
		a.f_35935_ = spectator || a.f_35935_ && creative;
		a.f_35938_ = type == GameType.SURVIVAL || creative;
		return true;
	}
}
