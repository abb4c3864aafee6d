package net.mcreator.harmonysymbioticascension.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HarmonySymbioticAscensionModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "harmony_symbiotic_ascension");
	/**
	 * The true argument sets the type's override-limiter flag and is the same for all five types;
	 * the key, such as "rebirth_sphere", is also the path whose particle definition supplies the
	 * sprites.
	 */
	public static final RegistryObject<SimpleParticleType> REBIRTH_SPHERE = REGISTRY.register("rebirth_sphere", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SYMBIONT_SPARK = REGISTRY.register("symbiont_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RESIDUES = REGISTRY.register("residues", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SYMBIONT_BLOOD = REGISTRY.register("symbiont_blood", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(true));
}
