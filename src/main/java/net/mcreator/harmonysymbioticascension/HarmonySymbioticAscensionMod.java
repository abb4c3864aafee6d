/*
 * Starts the mod by attaching each registry holder and the server configuration to the loading
 * buses, and runs a small server-side scheduler for delayed work. queueServerWork puts an action
 * and its countdown into one shared concurrent queue, and tick lowers every countdown once per
 * server tick and runs the actions whose countdown reaches zero.
 */
package net.mcreator.harmonysymbioticascension;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.harmonysymbioticascension.configuration.HarmonyServerConfiguration;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlockEntities;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModItems;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModParticleTypes;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModSounds;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

/**
 * The class the host starts: registers the mod's registries on the mod bus, the server config, and
 * runs the work queued by the procedures.
 */
@Mod("harmony_symbiotic_ascension")
public class HarmonySymbioticAscensionMod {
	public static final String MODID = "harmony_symbiotic_ascension";

	public HarmonySymbioticAscensionMod() {
		// Registering this instance on the game event bus is what lets the annotated tick method
		// receive server ticks; without it, queued work would never run.
		MinecraftForge.EVENT_BUS.register(this);
		// The registry holders are attached to the mod-specific bus, not the game bus registered
		// above.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		HarmonySymbioticAscensionModSounds.REGISTRY.register(bus);
		HarmonySymbioticAscensionModBlocks.REGISTRY.register(bus);
		HarmonySymbioticAscensionModBlockEntities.REGISTRY.register(bus);
		HarmonySymbioticAscensionModItems.REGISTRY.register(bus);
		HarmonySymbioticAscensionModEntities.REGISTRY.register(bus);
		HarmonySymbioticAscensionModTabs.REGISTRY.register(bus);
		HarmonySymbioticAscensionModMobEffects.REGISTRY.register(bus);
		HarmonySymbioticAscensionModParticleTypes.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, HarmonyServerConfiguration.SPEC);
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server at the end of the tick in which its ticks run out; a call made off
	 * the server thread (a client-side copy of an entity, say) is dropped.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// tick must be at least 1, because the counter is lowered before it is compared with zero;
		// an entry added with 0 or less goes negative and never matches.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, since the event fires for both phases of a tick. A count of 3
		// queued partway through tick T reaches 2, then 1, then 0, and runs at the end of tick
		// T+2.
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are collected first and run afterwards, so every counter is lowered
			// before any action runs. Work that an action queues is not in this list, so it is not
			// removed.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
