// Stand-in for Minecraft's ClientPacketListener: only what this mod calls; the tab list by player id, and the particles the server sends.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfoMap = new HashMap<>();
	private final RandomSource random = RandomSource.m_216327_();

	/**
	 * Host: particles the server sent (the mod sends a count above 0): count particles, each at the
	 * position moved by a gaussian times the spread, moving by gaussians times the speed.
	 */
	public void handleParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		for (int i = 0; i < count; i++)
			Minecraft.m_91087_().f_91061_.m_107370_(particle, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz, random.nextGaussian() * speed,
					random.nextGaussian() * speed, random.nextGaussian() * speed);
	}

	public PlayerInfo m_104949_(UUID id) {
		// Always null here because nothing adds entries; Minecraft fills this from the tab list.
		return playerInfoMap.get(id);
	}

	public PlayerInfo getPlayerInfo(UUID id) {
		return m_104949_(id);
	}
}
