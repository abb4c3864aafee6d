/*
 * Registers the mod's four status effects in Forge's mob-effect registry under the
 * "harmony_symbiotic_ascension" namespace, so other code can reach each effect through its
 * RegistryObject constant.
 */
package net.mcreator.harmonysymbioticascension.init;

import net.mcreator.harmonysymbioticascension.potion.CriticalDamageMobEffect;
import net.mcreator.harmonysymbioticascension.potion.OpportunistMobEffect;
import net.mcreator.harmonysymbioticascension.potion.ParalysisMobEffect;
import net.mcreator.harmonysymbioticascension.potion.VulnerabilityMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HarmonySymbioticAscensionModMobEffects {
	/**
	 * Entries are created only after this register is attached to the mod event bus; calling get()
	 * on any constant before the registry event has run throws.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "harmony_symbiotic_ascension");
	/**
	 * Each supplier builds its effect lazily during registration, not when this class loads; the
	 * key becomes the id path, e.g. harmony_symbiotic_ascension:paralysis.
	 */
	public static final RegistryObject<MobEffect> PARALYSIS = REGISTRY.register("paralysis", () -> new ParalysisMobEffect());
	public static final RegistryObject<MobEffect> CRITICAL_DAMAGE = REGISTRY.register("critical_damage", () -> new CriticalDamageMobEffect());
	public static final RegistryObject<MobEffect> VULNERABILITY = REGISTRY.register("vulnerability", () -> new VulnerabilityMobEffect());
	public static final RegistryObject<MobEffect> OPPORTUNIST = REGISTRY.register("opportunist", () -> new OpportunistMobEffect());
}
