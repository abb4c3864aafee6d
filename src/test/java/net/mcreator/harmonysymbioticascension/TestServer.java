package net.mcreator.harmonysymbioticascension;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Boots the mod through the host's loader and starts a server in a world folder, as the example does. */
final class TestServer implements AutoCloseable {
	final MinecraftServer server;
	final ServerLevel level;
	final ServerPlayer player;

	TestServer(Path world) {
		this(world, Dist.DEDICATED_SERVER);
	}

	/** Each test class runs in its own JVM, so a class may load the mod as a client. */
	TestServer(Path world, Dist dist) {
		ModLoader.load(dist);
		server = new MinecraftServer(world);
		server.start();
		level = server.m_129783_();
		player = server.addPlayer("Player", 4, 0.5, level.groundHeight(), 0.5);
	}

	String lastMessage() {
		// Null rather than an exception when no message has arrived.
		return player.messages.isEmpty() ? null : player.messages.get(player.messages.size() - 1);
	}

	@Override
	public void close() {
		// Each test opens this in try-with-resources, so the server stops even when an assertion
		// throws.
		server.stop();
	}
}
