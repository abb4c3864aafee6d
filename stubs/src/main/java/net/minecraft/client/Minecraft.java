// Stand-in for Minecraft's client: only what this mod calls, plus the host's start of a client.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
	private static Minecraft instance;
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(entityModels);
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final ClientPacketListener connection = new ClientPacketListener();

	/** The client, or null when the mod was not loaded as a client. */
	public static Minecraft m_91087_() {
		return instance;
	}

	public static Minecraft getInstance() {
		return m_91087_();
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	/**
	 * Never null here; Minecraft gives null while no player is in a world.
	 */
	public ClientPacketListener m_91403_() {
		return connection;
	}

	public ClientPacketListener getConnection() {
		return m_91403_();
	}

	/**
	 * Host: starts the client once the mod is loaded for Dist.CLIENT: client setup (its queued work
	 * runs), particle providers, layer definitions and renderers on the mod bus, then builds every
	 * renderer with a context, as the first resource load does; the creative tabs' contents are
	 * built as when the creative inventory first opens.
	 */
	public static void start(IEventBus modBus) {
		instance = new Minecraft();
		FMLClientSetupEvent setup = new FMLClientSetupEvent();
		modBus.post(setup);
		setup.runEnqueuedWork();
		modBus.post(new RegisterParticleProvidersEvent(instance.f_91061_));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(instance.entityModels));
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		instance.entityRenderDispatcher.reload();
		ForgeRegistries.CREATIVE_MODE_TABS.getValues().forEach(tab -> tab.buildContents(new CreativeModeTab.ItemDisplayParameters()));
	}
}
