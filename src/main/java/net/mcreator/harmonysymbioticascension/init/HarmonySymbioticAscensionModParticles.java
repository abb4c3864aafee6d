package net.mcreator.harmonysymbioticascension.init;

import net.mcreator.harmonysymbioticascension.client.particle.BloodParticle;
import net.mcreator.harmonysymbioticascension.client.particle.RebirthSphereParticle;
import net.mcreator.harmonysymbioticascension.client.particle.ResiduesParticle;
import net.mcreator.harmonysymbioticascension.client.particle.SymbiontBloodParticle;
import net.mcreator.harmonysymbioticascension.client.particle.SymbiontSparkParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber, because particle providers and sprite sets exist only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HarmonySymbioticAscensionModParticles {
	/**
	 * Each type from HarmonySymbioticAscensionModParticleTypes needs a provider here. Without one,
	 * spawning that particle on the client fails because it has no factory.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() is safe here because the particle type registry has already been populated when
		// this event fires.
		event.registerSpriteSet(HarmonySymbioticAscensionModParticleTypes.REBIRTH_SPHERE.get(), RebirthSphereParticle::provider);
		event.registerSpriteSet(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_SPARK.get(), SymbiontSparkParticle::provider);
		event.registerSpriteSet(HarmonySymbioticAscensionModParticleTypes.RESIDUES.get(), ResiduesParticle::provider);
		event.registerSpriteSet(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_BLOOD.get(), SymbiontBloodParticle::provider);
		event.registerSpriteSet(HarmonySymbioticAscensionModParticleTypes.BLOOD.get(), BloodParticle::provider);
	}
}
