/*
 * Declares the mod's 22 entity types and feeds each one's startup data into Forge's mod-lifecycle
 * events. Each static field queues a deferred entry on REGISTRY. The EntityType itself is built
 * only when Forge runs that entry's supplier, so the RegistryObject fields are handles that
 * resolve after registration. Once the types exist, common setup runs each entity class's static
 * init on the main thread. The attribute event then maps each living type to the attribute set
 * from its class's createAttributes. Adding an entity means touching all three places plus the
 * renderer class, keeping the same field in each.
 */
package net.mcreator.harmonysymbioticascension.init;

import net.mcreator.harmonysymbioticascension.entity.AncientResiduesEntity;
import net.mcreator.harmonysymbioticascension.entity.AncientWalkerEntity;
import net.mcreator.harmonysymbioticascension.entity.AquaticImperfectCreatureEntity;
import net.mcreator.harmonysymbioticascension.entity.BabySymbiontVillagerEntity;
import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.mcreator.harmonysymbioticascension.entity.FleshPieceEntity;
import net.mcreator.harmonysymbioticascension.entity.InfectedArmorWearEntity;
import net.mcreator.harmonysymbioticascension.entity.InfectedEntity;
import net.mcreator.harmonysymbioticascension.entity.MediumImperfectCreatureEntity;
import net.mcreator.harmonysymbioticascension.entity.NaturalPrimordialCoreSpawnEntity;
import net.mcreator.harmonysymbioticascension.entity.PrimordialSilentEntity;
import net.mcreator.harmonysymbioticascension.entity.ShifterEntity;
import net.mcreator.harmonysymbioticascension.entity.SmallImperfectCreatureEntity;
import net.mcreator.harmonysymbioticascension.entity.SpikeEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontCowEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontEndermanEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontHumanEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontPigEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontSheepEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontVillagerEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontWolfEntity;
import net.mcreator.harmonysymbioticascension.entity.TendrilEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes the static methods below to the mod event bus with no Dist restriction, so they run
 * on both client and dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HarmonySymbioticAscensionModEntities {
	/**
	 * Collects every entity type under the namespace "harmony_symbiotic_ascension", so SHIFTER's
	 * id is "harmony_symbiotic_ascension:shifter". Entries become real only when this register is
	 * attached to the mod bus and registration fires; calling get() on a field before then fails.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "harmony_symbiotic_ascension");
	/**
	 * Each field builds its EntityType.Builder when the class loads, but the type itself is built
	 * later inside register's supplier. The constructor reference is passed twice: as the normal
	 * factory, and through setCustomClientFactory for client-side creation when the spawn packet
	 * arrives. The update interval of 3 means position updates go out every third tick.
	 */
	public static final RegistryObject<EntityType<ShifterEntity>> SHIFTER = register("shifter",
			EntityType.Builder.<ShifterEntity>m_20704_(ShifterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShifterEntity::new).m_20699_(0.42f, 0.3f));
	/**
	 * A tracking range of 128, double SHIFTER's 64, keeps this type synced to clients from further
	 * away.
	 */
	public static final RegistryObject<EntityType<TendrilEntity>> TENDRIL = register("tendril", EntityType.Builder.<TendrilEntity>m_20704_(TendrilEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(TendrilEntity::new).m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<SymbiontHumanEntity>> SYMBIONT_HUMAN = register("symbiont_human",
			EntityType.Builder.<SymbiontHumanEntity>m_20704_(SymbiontHumanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(60).setUpdateInterval(3)
					.setCustomClientFactory(SymbiontHumanEntity::new).m_20699_(0.5f, 1.8f));
	public static final RegistryObject<EntityType<SymbiontCowEntity>> SYMBIONT_COW = register("symbiont_cow",
			EntityType.Builder.<SymbiontCowEntity>m_20704_(SymbiontCowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(60).setUpdateInterval(3)
					.setCustomClientFactory(SymbiontCowEntity::new).m_20699_(0.8f, 1.3f));
	public static final RegistryObject<EntityType<SymbiontSheepEntity>> SYMBIONT_SHEEP = register("symbiont_sheep",
			EntityType.Builder.<SymbiontSheepEntity>m_20704_(SymbiontSheepEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(60).setUpdateInterval(3)
					.setCustomClientFactory(SymbiontSheepEntity::new).m_20699_(0.6f, 1.4f));
	public static final RegistryObject<EntityType<SymbiontPigEntity>> SYMBIONT_PIG = register("symbiont_pig",
			EntityType.Builder.<SymbiontPigEntity>m_20704_(SymbiontPigEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(60).setUpdateInterval(3)
					.setCustomClientFactory(SymbiontPigEntity::new).m_20699_(0.6f, 0.8f));
	public static final RegistryObject<EntityType<InfectedEntity>> INFECTED = register("infected", EntityType.Builder.<InfectedEntity>m_20704_(InfectedEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(60).setUpdateInterval(3).setCustomClientFactory(InfectedEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Unlike most entries, this chain calls m_20719_ before m_20699_. The same extra call appears
	 * on NATURAL_PRIMORDIAL_CORE_SPAWN, ANCIENT_WALKER, PRIMORDIAL_SILENT and ANCIENT_RESIDUES.
	 * Removing it changes only that type's builder configuration.
	 */
	public static final RegistryObject<EntityType<InfectedArmorWearEntity>> INFECTED_ARMOR_WEAR = register("infected_armor_wear",
			EntityType.Builder.<InfectedArmorWearEntity>m_20704_(InfectedArmorWearEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(60).setUpdateInterval(3)
					.setCustomClientFactory(InfectedArmorWearEntity::new).m_20719_().m_20699_(0.4f, 1.6f));
	public static final RegistryObject<EntityType<SymbiontVillagerEntity>> SYMBIONT_VILLAGER = register("symbiont_villager",
			EntityType.Builder.<SymbiontVillagerEntity>m_20704_(SymbiontVillagerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(60).setUpdateInterval(3)
					.setCustomClientFactory(SymbiontVillagerEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * A tracking range of 256 is the largest used here, shared with ANCIENT_WALKER and
	 * FLESH_PIECE.
	 */
	public static final RegistryObject<EntityType<NaturalPrimordialCoreSpawnEntity>> NATURAL_PRIMORDIAL_CORE_SPAWN = register("natural_primordial_core_spawn",
			EntityType.Builder.<NaturalPrimordialCoreSpawnEntity>m_20704_(NaturalPrimordialCoreSpawnEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256)
					.setUpdateInterval(3).setCustomClientFactory(NaturalPrimordialCoreSpawnEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<AncientWalkerEntity>> ANCIENT_WALKER = register("ancient_walker",
			EntityType.Builder.<AncientWalkerEntity>m_20704_(AncientWalkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(AncientWalkerEntity::new).m_20719_().m_20699_(1.1f, 2.6f));
	/**
	 * Uses its own tracking range of 180, between the common 60 to 128 values and the 256 maximum.
	 */
	public static final RegistryObject<EntityType<PrimordialSilentEntity>> PRIMORDIAL_SILENT = register("primordial_silent",
			EntityType.Builder.<PrimordialSilentEntity>m_20704_(PrimordialSilentEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(180).setUpdateInterval(3)
					.setCustomClientFactory(PrimordialSilentEntity::new).m_20719_().m_20699_(1.6f, 4.85f));
	/**
	 * The only MISC type. It sends updates every tick (interval 1), not every third tick. It has
	 * no init call and no attribute entry below, but it does get a renderer. Calling
	 * setCustomClientFactory before the other setters is harmless, since each setter returns the
	 * same builder.
	 */
	public static final RegistryObject<EntityType<SpikeEntity>> SPIKE = register("spike",
			EntityType.Builder.<SpikeEntity>m_20704_(SpikeEntity::new, MobCategory.MISC).setCustomClientFactory(SpikeEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.4f, 0.4f));
	public static final RegistryObject<EntityType<AncientResiduesEntity>> ANCIENT_RESIDUES = register("ancient_residues",
			EntityType.Builder.<AncientResiduesEntity>m_20704_(AncientResiduesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AncientResiduesEntity::new).m_20719_().m_20699_(0.4f, 0.4f));
	public static final RegistryObject<EntityType<BabySymbiontVillagerEntity>> BABY_SYMBIONT_VILLAGER = register("baby_symbiont_villager",
			EntityType.Builder.<BabySymbiontVillagerEntity>m_20704_(BabySymbiontVillagerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BabySymbiontVillagerEntity::new).m_20699_(0.84f, 1.3f));
	public static final RegistryObject<EntityType<MediumImperfectCreatureEntity>> MEDIUM_IMPERFECT_CREATURE = register("medium_imperfect_creature",
			EntityType.Builder.<MediumImperfectCreatureEntity>m_20704_(MediumImperfectCreatureEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MediumImperfectCreatureEntity::new).m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<SmallImperfectCreatureEntity>> SMALL_IMPERFECT_CREATURE = register("small_imperfect_creature",
			EntityType.Builder.<SmallImperfectCreatureEntity>m_20704_(SmallImperfectCreatureEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SmallImperfectCreatureEntity::new).m_20699_(0.5f, 1.3f));
	public static final RegistryObject<EntityType<SymbiontWolfEntity>> SYMBIONT_WOLF = register("symbiont_wolf",
			EntityType.Builder.<SymbiontWolfEntity>m_20704_(SymbiontWolfEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(72).setUpdateInterval(3)
					.setCustomClientFactory(SymbiontWolfEntity::new).m_20699_(0.7f, 0.9f));
	/**
	 * The only WATER_CREATURE type. Natural spawning therefore counts it against the
	 * water-creature cap instead of the monster cap used by most other entries.
	 */
	public static final RegistryObject<EntityType<AquaticImperfectCreatureEntity>> AQUATIC_IMPERFECT_CREATURE = register("aquatic_imperfect_creature",
			EntityType.Builder.<AquaticImperfectCreatureEntity>m_20704_(AquaticImperfectCreatureEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(100)
					.setUpdateInterval(3).setCustomClientFactory(AquaticImperfectCreatureEntity::new).m_20699_(1f, 0.6f));
	/**
	 * The tracking range of 196 is unique to this type.
	 */
	public static final RegistryObject<EntityType<SymbiontEndermanEntity>> SYMBIONT_ENDERMAN = register("symbiont_enderman",
			EntityType.Builder.<SymbiontEndermanEntity>m_20704_(SymbiontEndermanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(196).setUpdateInterval(3)
					.setCustomClientFactory(SymbiontEndermanEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FleshPieceEntity>> FLESH_PIECE = register("flesh_piece",
			EntityType.Builder.<FleshPieceEntity>m_20704_(FleshPieceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(FleshPieceEntity::new).m_20699_(0.44f, 0.33f));
	public static final RegistryObject<EntityType<EvolvedShifterEntity>> EVOLVED_SHIFTER = register("evolved_shifter",
			EntityType.Builder.<EvolvedShifterEntity>m_20704_(EvolvedShifterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(60).setUpdateInterval(3)
					.setCustomClientFactory(EvolvedShifterEntity::new).m_20699_(0.5f, 1f));

	/**
	 * Wraps the builder in a supplier so m_20712_ runs with the same registry name only when Forge
	 * fills the entity registry. It returns the handle stored in the field. Registering the same
	 * name twice makes DeferredRegister reject the second entry, so each string here must be
	 * distinct.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs during common setup, after registries are filled, so each entity class can safely use
	 * its registered type.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers may run off the main thread in parallel with other mods.
		// enqueueWork defers the block to the main thread, where each init call runs in the order
		// listed.
		event.enqueueWork(() -> {
			// The static init calls mirror the field order. SPIKE is the one registered type
			// without an init call.
			ShifterEntity.init();
			TendrilEntity.init();
			SymbiontHumanEntity.init();
			SymbiontCowEntity.init();
			SymbiontSheepEntity.init();
			SymbiontPigEntity.init();
			InfectedEntity.init();
			InfectedArmorWearEntity.init();
			SymbiontVillagerEntity.init();
			NaturalPrimordialCoreSpawnEntity.init();
			AncientWalkerEntity.init();
			PrimordialSilentEntity.init();
			AncientResiduesEntity.init();
			BabySymbiontVillagerEntity.init();
			MediumImperfectCreatureEntity.init();
			SmallImperfectCreatureEntity.init();
			SymbiontWolfEntity.init();
			AquaticImperfectCreatureEntity.init();
			SymbiontEndermanEntity.init();
			FleshPieceEntity.init();
			EvolvedShifterEntity.init();
		});
	}

	/**
	 * Forge fires this after registration and before entities can spawn. Every living type must
	 * have an attribute set put here, or it has no base attributes when created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() resolves because the registry is already filled at this point. Each class's
		// createAttributes returns a builder that m_22265_ is called on, and put binds the result
		// to that one type.
		event.put(SHIFTER.get(), ShifterEntity.createAttributes().m_22265_());
		event.put(TENDRIL.get(), TendrilEntity.createAttributes().m_22265_());
		event.put(SYMBIONT_HUMAN.get(), SymbiontHumanEntity.createAttributes().m_22265_());
		event.put(SYMBIONT_COW.get(), SymbiontCowEntity.createAttributes().m_22265_());
		event.put(SYMBIONT_SHEEP.get(), SymbiontSheepEntity.createAttributes().m_22265_());
		event.put(SYMBIONT_PIG.get(), SymbiontPigEntity.createAttributes().m_22265_());
		event.put(INFECTED.get(), InfectedEntity.createAttributes().m_22265_());
		event.put(INFECTED_ARMOR_WEAR.get(), InfectedArmorWearEntity.createAttributes().m_22265_());
		event.put(SYMBIONT_VILLAGER.get(), SymbiontVillagerEntity.createAttributes().m_22265_());
		event.put(NATURAL_PRIMORDIAL_CORE_SPAWN.get(), NaturalPrimordialCoreSpawnEntity.createAttributes().m_22265_());
		event.put(ANCIENT_WALKER.get(), AncientWalkerEntity.createAttributes().m_22265_());
		event.put(PRIMORDIAL_SILENT.get(), PrimordialSilentEntity.createAttributes().m_22265_());
		event.put(ANCIENT_RESIDUES.get(), AncientResiduesEntity.createAttributes().m_22265_());
		event.put(BABY_SYMBIONT_VILLAGER.get(), BabySymbiontVillagerEntity.createAttributes().m_22265_());
		event.put(MEDIUM_IMPERFECT_CREATURE.get(), MediumImperfectCreatureEntity.createAttributes().m_22265_());
		event.put(SMALL_IMPERFECT_CREATURE.get(), SmallImperfectCreatureEntity.createAttributes().m_22265_());
		event.put(SYMBIONT_WOLF.get(), SymbiontWolfEntity.createAttributes().m_22265_());
		event.put(AQUATIC_IMPERFECT_CREATURE.get(), AquaticImperfectCreatureEntity.createAttributes().m_22265_());
		event.put(SYMBIONT_ENDERMAN.get(), SymbiontEndermanEntity.createAttributes().m_22265_());
		event.put(FLESH_PIECE.get(), FleshPieceEntity.createAttributes().m_22265_());
		// This ends 21 puts, one per type except SPIKE, matching the init list above.
		event.put(EVOLVED_SHIFTER.get(), EvolvedShifterEntity.createAttributes().m_22265_());
	}
}
