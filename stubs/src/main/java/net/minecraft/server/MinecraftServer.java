// Stand-in for Minecraft's MinecraftServer: levels, players and the tick loop, all on one server thread.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class MinecraftServer {
	private final Path worldFolder;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> new Thread(SidedThreadGroups.SERVER, r, "Server thread"));
	private Commands commands;
	private int tickCount;

	public MinecraftServer(Path worldFolder) {
		this.worldFolder = worldFolder;
	}

	/** Loads the server config, creates the overworld, the commands, and tells the mods the server starts. */
	public void start() {
		call(() -> {
			ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.SERVER, worldFolder.resolve("serverconfig"));
			// Only the overworld exists, unlike Minecraft, which also loads the Nether and the
			// End.
			levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, worldFolder));
			commands = new Commands();
			MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
			MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
			return null;
		});
	}

	/** Saves every level's data, tells the mods the server has stopped and unloads the server config. */
	public void stop() {
		call(() -> {
			levels.values().forEach(ServerLevel::save);
			MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent());
			ConfigTracker.INSTANCE.unloadConfigs(ModConfig.Type.SERVER);
			return null;
		});
		thread.shutdown();
	}

	/** Runs the action on the server thread and waits for its result. */
	public <T> T call(Supplier<T> action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			return action.get();
		try {
			return thread.submit(action::get).get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException re)
				throw re;
			throw new IllegalStateException(e.getCause());
		}
	}

	public void runTicks(int ticks) {
		call(() -> {
			for (int i = 0; i < ticks; i++)
				tickServer();
			return null;
		});
	}

	private void tickServer() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
		levels.values().forEach(ServerLevel::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	/** Runs the task now on the server thread, or at the start of the next tick from elsewhere. */
	public void execute(Runnable task) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			task.run();
		else
			tasks.add(task);
	}

	/**
	 * A copy, unlike Minecraft, which returns the live view of its levels.
	 */
	public Iterable<ServerLevel> m_129785_() {
		return new ArrayList<>(levels.values());
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public int m_129921_() {
		return tickCount;
	}

	public Commands m_129892_() {
		return commands;
	}

	/** A player joins the overworld, standing at the given position. */
	public ServerPlayer addPlayer(String name, int permissionLevel, double x, double y, double z) {
		return call(() -> {
			ServerPlayer player = new ServerPlayer(m_129783_(), name, permissionLevel);
			player.m_6034_(x, y, z);
			m_129783_().addPlayer(player);
			return player;
		});
	}

	/** Runs a line typed by the player as that player's command. */
	public int runCommand(ServerPlayer player, String line) {
		return call(() -> commands.m_230957_(player.m_20203_(), line));
	}
}
