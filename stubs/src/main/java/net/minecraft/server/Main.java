// Stand-in for Minecraft's dedicated server main: loads the mod, starts a server in the given world
// folder (default run/world) with one operator online, ticks 20 times a second, and runs each line
// typed on standard input as that player's command, printing what the player is sent.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "run/world"));
		server.start();
		ServerPlayer player = server.addPlayer("Player", 4, 0.5, server.m_129783_().groundHeight(), 0.5);
		System.out.println("Server started; Player joined. Type commands, end of input stops the server.");
		int[] shown = {0};
		Runnable print = () -> {
			while (shown[0] < player.messages.size())
				System.out.println("[to Player] " + player.messages.get(shown[0]++));
		};
		ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
		ticker.scheduleAtFixedRate(() -> {
			server.runTicks(1);
			print.run();
		}, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			server.runCommand(player, line.trim());
			print.run();
		}
		ticker.shutdown();
		ticker.awaitTermination(1, TimeUnit.SECONDS);
		server.stop();
		System.out.println("Server stopped.");
	}
}
