package net.mcreator.harmonysymbioticascension.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HarmonySymbioticAscensionModSounds {
	/**
	 * The namespace literal is repeated in every entry below; if it were changed here but not in
	 * an entry, or the reverse, that entry's registry key and its sound location would no longer
	 * match.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "harmony_symbiotic_ascension");
	/**
	 * Each supplier runs lazily at registration and passes a ResourceLocation to the static
	 * SoundEvent factory; with namespace "harmony_symbiotic_ascension" and path "splash" the id is
	 * harmony_symbiotic_ascension:splash, which the client resolves through an entry of the same
	 * name in the mod's sounds.json.
	 */
	public static final RegistryObject<SoundEvent> SPLASH = REGISTRY.register("splash", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "splash")));
	/**
	 * The shifter sounds come as hurt, death and living variants, each with its own key; a
	 * constant exists only for a sound listed here, so adding a variant means adding a line whose
	 * key and path match.
	 */
	public static final RegistryObject<SoundEvent> SHIFTER_HURT = REGISTRY.register("shifter_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "shifter_hurt")));
	public static final RegistryObject<SoundEvent> SHIFTER_DEATH = REGISTRY.register("shifter_death", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "shifter_death")));
	public static final RegistryObject<SoundEvent> SHIFTER_LIVING = REGISTRY.register("shifter_living", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "shifter_living")));
	/**
	 * IMMEDIATE_SPLASH, SPLASH and the later SYMBIOTIC_SPLASH are three distinct ids; renaming a
	 * key without renaming its path would register one id while the event carries another.
	 */
	public static final RegistryObject<SoundEvent> IMMEDIATE_SPLASH = REGISTRY.register("immediate_splash", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "immediate_splash")));
	public static final RegistryObject<SoundEvent> TENDRIL_LIVING = REGISTRY.register("tendril_living", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "tendril_living")));
	public static final RegistryObject<SoundEvent> TENDRIL_DAMAGED = REGISTRY.register("tendril_damaged", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "tendril_damaged")));
	/**
	 * Constant names follow their keys upper-cased, as "phase_1" becomes PHASE_1; for the dotted
	 * keys further down, the dots become underscores in the constant name while the id keeps the
	 * dot.
	 */
	public static final RegistryObject<SoundEvent> PHASE_1 = REGISTRY.register("phase_1", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "phase_1")));
	public static final RegistryObject<SoundEvent> METAMORPHOSIS = REGISTRY.register("metamorphosis", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "metamorphosis")));
	public static final RegistryObject<SoundEvent> SYMBIONTED_COW_LIVING = REGISTRY.register("symbionted_cow_living", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbionted_cow_living")));
	public static final RegistryObject<SoundEvent> SYMBIONTED_COW_HURT = REGISTRY.register("symbionted_cow_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbionted_cow_hurt")));
	/**
	 * SUMMONING_LUCERBION and SUMMON_LUCERBION are two separate ids whose keys differ only
	 * slightly, so each caller must use the constant for the specific sound it wants.
	 */
	public static final RegistryObject<SoundEvent> SUMMONING_LUCERBION = REGISTRY.register("summoning_lucerbion", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "summoning_lucerbion")));
	public static final RegistryObject<SoundEvent> SUMMON_LUCERBION = REGISTRY.register("summon_lucerbion", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "summon_lucerbion")));
	/**
	 * The infector and symbiont-human groups carry a "_sound" suffix in their keys, unlike the
	 * animal groups; the suffix is part of the id, so the matching sounds.json entries include it
	 * too.
	 */
	public static final RegistryObject<SoundEvent> INFECTOR_LIVING_SOUND = REGISTRY.register("infector_living_sound", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "infector_living_sound")));
	public static final RegistryObject<SoundEvent> INFECTOR_HURT_SOUND = REGISTRY.register("infector_hurt_sound", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "infector_hurt_sound")));
	public static final RegistryObject<SoundEvent> INFECTOR_DEATH_SOUND = REGISTRY.register("infector_death_sound", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "infector_death_sound")));
	public static final RegistryObject<SoundEvent> SYMBIONT_HUMAN_LIVING_SOUND = REGISTRY.register("symbiont_human_living_sound", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont_human_living_sound")));
	public static final RegistryObject<SoundEvent> SYMBIONT_HUMAN_HURT_SOUND = REGISTRY.register("symbiont_human_hurt_sound", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont_human_hurt_sound")));
	public static final RegistryObject<SoundEvent> SYMBIONT_HUMAN_DEATH_SOUND = REGISTRY.register("symbiont_human_death_sound", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont_human_death_sound")));
	/**
	 * The pig entries are not contiguous: hurt and living sit here and death comes after
	 * SYMBIOTIC_SPLASH; the order of entries in the register does not change which id each
	 * constant resolves to.
	 */
	public static final RegistryObject<SoundEvent> SYMBIONTED_PIG_HURT = REGISTRY.register("symbionted_pig_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbionted_pig_hurt")));
	public static final RegistryObject<SoundEvent> SYMBIONTED_PIG_LIVING = REGISTRY.register("symbionted_pig_living", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbionted_pig_living")));
	public static final RegistryObject<SoundEvent> SYMBIOTIC_SPLASH = REGISTRY.register("symbiotic_splash", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiotic_splash")));
	public static final RegistryObject<SoundEvent> SYMBIONTED_PIG_DEATH = REGISTRY.register("symbionted_pig_death", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbionted_pig_death")));
	/**
	 * Sheep has only hurt and living entries, and the cow above has only living and hurt; neither
	 * group declares a death sound.
	 */
	public static final RegistryObject<SoundEvent> SYMBIONTED_SHEEP_HURT = REGISTRY.register("symbionted_sheep_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbionted_sheep_hurt")));
	public static final RegistryObject<SoundEvent> SYMBIONTED_SHEEP_LIVING = REGISTRY.register("symbionted_sheep_living", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbionted_sheep_living")));
	public static final RegistryObject<SoundEvent> ANCIENT_WALKER_LIVING = REGISTRY.register("ancient_walker_living", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "ancient_walker_living")));
	public static final RegistryObject<SoundEvent> ANCIENT_WALKER_HURT = REGISTRY.register("ancient_walker_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "ancient_walker_hurt")));
	public static final RegistryObject<SoundEvent> PRIMORDIAL_SILENT_LIVING = REGISTRY.register("primordial_silent_living", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "primordial_silent_living")));
	/**
	 * From here the keys use dots as separators, e.g. "symbiontic_clock.use" gives the id
	 * harmony_symbiotic_ascension:symbiontic_clock.use; dots are legal in resource-location paths,
	 * and the sounds.json key must contain the dot exactly.
	 */
	public static final RegistryObject<SoundEvent> SYMBIONTIC_CLOCK_USE = REGISTRY.register("symbiontic_clock.use", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiontic_clock.use")));
	public static final RegistryObject<SoundEvent> SYMBIONTIC_CLOCK_ACTIVATION = REGISTRY.register("symbiontic_clock.activation", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiontic_clock.activation")));
	public static final RegistryObject<SoundEvent> CLOCK_TICKING = REGISTRY.register("clock_ticking", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "clock_ticking")));
	/**
	 * SYMBIONT uses the bare key "symbiont"; its death, hurt and step variants below are
	 * independent ids such as "symbiont.death", not sub-entries of it.
	 */
	public static final RegistryObject<SoundEvent> SYMBIONT = REGISTRY.register("symbiont", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont")));
	public static final RegistryObject<SoundEvent> SYMBIONT_DEATH = REGISTRY.register("symbiont.death", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont.death")));
	public static final RegistryObject<SoundEvent> SYMBIONT_HURT = REGISTRY.register("symbiont.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont.hurt")));
	public static final RegistryObject<SoundEvent> SYMBIONT_STEP = REGISTRY.register("symbiont.step", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont.step")));
	public static final RegistryObject<SoundEvent> MEAT_EXPLOSION_SMALL = REGISTRY.register("meat_explosion.small", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "meat_explosion.small")));
	public static final RegistryObject<SoundEvent> SYMBIONT_ANIMAL = REGISTRY.register("symbiont.animal", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont.animal")));
	/**
	 * "symbiont.animal.hurt" contains two dots, both kept in the id and both turned into
	 * underscores in the constant name.
	 */
	public static final RegistryObject<SoundEvent> SYMBIONT_ANIMAL_HURT = REGISTRY.register("symbiont.animal.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont.animal.hurt")));
	public static final RegistryObject<SoundEvent> BABY_VILLAGER_SCARED = REGISTRY.register("baby_villager.scared", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "baby_villager.scared")));
	public static final RegistryObject<SoundEvent> SYMBIONT_SCREAM = REGISTRY.register("symbiont.scream", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont.scream")));
	/**
	 * The baby symbiont villager has three entries: the unsuffixed key "baby_symbiont_villager" as
	 * its base sound, plus ".death" and ".hurt" variants on either side of it.
	 */
	public static final RegistryObject<SoundEvent> BABY_SYMBIONT_VILLAGER_DEATH = REGISTRY.register("baby_symbiont_villager.death", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "baby_symbiont_villager.death")));
	public static final RegistryObject<SoundEvent> BABY_SYMBIONT_VILLAGER = REGISTRY.register("baby_symbiont_villager", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "baby_symbiont_villager")));
	public static final RegistryObject<SoundEvent> BABY_SYMBIONT_VILLAGER_HURT = REGISTRY.register("baby_symbiont_villager.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "baby_symbiont_villager.hurt")));
	public static final RegistryObject<SoundEvent> FLESH_CREATURE_HURT = REGISTRY.register("flesh_creature.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "flesh_creature.hurt")));
	public static final RegistryObject<SoundEvent> SYMBIONT_ENDERMAN_DEATH = REGISTRY.register("symbiont_enderman.death", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont_enderman.death")));
	public static final RegistryObject<SoundEvent> SYMBIONT_ENDERMAN_HURT = REGISTRY.register("symbiont_enderman.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont_enderman.hurt")));
	/**
	 * The symbiont enderman uses a ".living" suffix where the earlier animal groups use "_living",
	 * so the two schemes have to be kept apart when adding or looking up keys.
	 */
	public static final RegistryObject<SoundEvent> SYMBIONT_ENDERMAN_LIVING = REGISTRY.register("symbiont_enderman.living", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "symbiont_enderman.living")));
	public static final RegistryObject<SoundEvent> FLESH_CREATURE_LIVING = REGISTRY.register("flesh_creature.living", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "flesh_creature.living")));
	/**
	 * The three flesh entries share the "flesh." prefix, but nothing here groups them; each still
	 * needs its own key and matching path.
	 */
	public static final RegistryObject<SoundEvent> FLESH_DROP = REGISTRY.register("flesh.drop", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "flesh.drop")));
	public static final RegistryObject<SoundEvent> FLESH_PRE_EXPLOSION = REGISTRY.register("flesh.pre_explosion", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "flesh.pre_explosion")));
	/**
	 * Calling get() on any of these constants before the sound-event registry has been filled
	 * throws, so code that runs that early has to keep the RegistryObject and call get() only when
	 * it plays the sound.
	 */
	public static final RegistryObject<SoundEvent> FLESH_EXPLOSION = REGISTRY.register("flesh.explosion", () -> SoundEvent.m_262824_(new ResourceLocation("harmony_symbiotic_ascension", "flesh.explosion")));
}
