/*
 * Declares every item of the harmony_symbiotic_ascension namespace as a lazily built entry in one
 * deferred item register, and on the client attaches model properties to three of those items. The
 * static fields run in declaration order when the class loads, and each one only adds a supplier
 * to REGISTRY. The item objects are constructed later, when the register fires, so the blocks and
 * entity types the suppliers reference must be registered by then. Block items go through the
 * block helper, which names each item after its block, while spawn eggs, tools, armour and loose
 * items are registered by explicit name. clientLoad then reads three of the finished items and
 * binds each to a property procedure that drives its model.
 */
package net.mcreator.harmonysymbioticascension.init;

import net.mcreator.harmonysymbioticascension.block.display.LittleHoleDisplayItem;
import net.mcreator.harmonysymbioticascension.item.CookedSymbiontMeatItem;
import net.mcreator.harmonysymbioticascension.item.EnderpearlItem;
import net.mcreator.harmonysymbioticascension.item.HarmonyLogoItem;
import net.mcreator.harmonysymbioticascension.item.MilkBucketItem;
import net.mcreator.harmonysymbioticascension.item.SymbiontBoneItem;
import net.mcreator.harmonysymbioticascension.item.SymbiontClawItem;
import net.mcreator.harmonysymbioticascension.item.SymbiontCoreItem;
import net.mcreator.harmonysymbioticascension.item.SymbiontMeatItem;
import net.mcreator.harmonysymbioticascension.item.SymbiontScaleItem;
import net.mcreator.harmonysymbioticascension.item.SymbiontScrapsItem;
import net.mcreator.harmonysymbioticascension.item.SymbiontTendonItem;
import net.mcreator.harmonysymbioticascension.item.SymbioticAxeItem;
import net.mcreator.harmonysymbioticascension.item.SymbioticBowItem;
import net.mcreator.harmonysymbioticascension.item.SymbioticClockItem;
import net.mcreator.harmonysymbioticascension.item.SymbioticHoeItem;
import net.mcreator.harmonysymbioticascension.item.SymbioticItem;
import net.mcreator.harmonysymbioticascension.item.SymbioticPickaxeItem;
import net.mcreator.harmonysymbioticascension.item.SymbioticShieldItem;
import net.mcreator.harmonysymbioticascension.item.SymbioticShovelItem;
import net.mcreator.harmonysymbioticascension.item.SymbioticSpoiledFoodItem;
import net.mcreator.harmonysymbioticascension.item.SymbioticSwordItem;
import net.mcreator.harmonysymbioticascension.procedures.SymbioticBowPropertyValueProviderProcedure;
import net.mcreator.harmonysymbioticascension.procedures.SymbioticClockPropertyValueProviderProcedure;
import net.mcreator.harmonysymbioticascension.procedures.SymbioticShieldPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The subscription is limited to the client distribution and the mod bus, so clientLoad is wired
 * only on a client. The static register fields below are still initialised on either side whenever
 * the class is loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HarmonySymbioticAscensionModItems {
	/**
	 * Must stay the first field. The initialisers below and block all call REGISTRY.register
	 * during static initialisation, so a field declared above it would find REGISTRY still null
	 * and fail with a NullPointerException. Its entries only become real items once REGISTRY is
	 * registered with the mod event bus. Until then every RegistryObject here is an empty handle
	 * whose get throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "harmony_symbiotic_ascension");
	/**
	 * Each block(...) field is a BlockItem for the matching block handle, named by that block's
	 * own id, so renaming a block renames its item too. Registering two fields under the same name
	 * makes DeferredRegister throw while the class is loading.
	 */
	public static final RegistryObject<Item> SYMBIOTIC_BLOOM = block(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_BLOOM);
	public static final RegistryObject<Item> VITAL_VEIN = block(HarmonySymbioticAscensionModBlocks.VITAL_VEIN);
	public static final RegistryObject<Item> WOOD_VEIN = block(HarmonySymbioticAscensionModBlocks.WOOD_VEIN);
	public static final RegistryObject<Item> PRIMORDIAL_STONE = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE);
	public static final RegistryObject<Item> MORPHED_COBBLESTONE = block(HarmonySymbioticAscensionModBlocks.MORPHED_COBBLESTONE);
	public static final RegistryObject<Item> MORPHED_COBBLESTONE_SLAB = block(HarmonySymbioticAscensionModBlocks.MORPHED_COBBLESTONE_SLAB);
	public static final RegistryObject<Item> MORPHED_COBBLESTONE_STAIRS = block(HarmonySymbioticAscensionModBlocks.MORPHED_COBBLESTONE_STAIRS);
	/**
	 * Spawn eggs take the entity's RegistryObject rather than the resolved type, so the entity
	 * type is only looked up when the egg needs it, not when this field runs. Every egg in this
	 * class passes -1 for both colour arguments.
	 */
	public static final RegistryObject<Item> SHIFTER_SPAWN_EGG = REGISTRY.register("shifter_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.SHIFTER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PRIMORDIAL_STONE_STAIRS = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE_STAIRS);
	public static final RegistryObject<Item> PRIMORDIAL_STONE_SLAB = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE_SLAB);
	public static final RegistryObject<Item> SYMBIONT_HUMAN_SPAWN_EGG = REGISTRY.register("symbiont_human_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.SYMBIONT_HUMAN, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SYMBIONT_COW_SPAWN_EGG = REGISTRY.register("symbiont_cow_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.SYMBIONT_COW, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SYMBIONT_SHEEP_SPAWN_EGG = REGISTRY.register("symbiont_sheep_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.SYMBIONT_SHEEP, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SYMBIONT_PIG_SPAWN_EGG = REGISTRY.register("symbiont_pig_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.SYMBIONT_PIG, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SYMBIONT_VILLAGER_SPAWN_EGG = REGISTRY.register("symbiont_villager_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.SYMBIONT_VILLAGER, -1, -1, new Item.Properties()));
	/**
	 * Named the same way block names its items, but built as LittleHoleDisplayItem instead of a
	 * plain BlockItem. The block is still read inside the supplier, so it exists before the item
	 * is created.
	 */
	public static final RegistryObject<Item> LITTLE_HOLE = REGISTRY.register(HarmonySymbioticAscensionModBlocks.LITTLE_HOLE.getId().m_135815_(),
			() -> new LittleHoleDisplayItem(HarmonySymbioticAscensionModBlocks.LITTLE_HOLE.get(), new Item.Properties()));
	public static final RegistryObject<Item> SMALL_VITAL_VEIN = block(HarmonySymbioticAscensionModBlocks.SMALL_VITAL_VEIN);
	public static final RegistryObject<Item> MORPHED_STONE_BRICKS = block(HarmonySymbioticAscensionModBlocks.MORPHED_STONE_BRICKS);
	public static final RegistryObject<Item> MORPHED_STONE_BRICK_SLAB = block(HarmonySymbioticAscensionModBlocks.MORPHED_STONE_BRICK_SLAB);
	public static final RegistryObject<Item> MORPHED_STONE_BRICK_STAIRS = block(HarmonySymbioticAscensionModBlocks.MORPHED_STONE_BRICK_STAIRS);
	public static final RegistryObject<Item> ARCANE_LEAVES = block(HarmonySymbioticAscensionModBlocks.ARCANE_LEAVES);
	public static final RegistryObject<Item> PRIMORDIAL_CORE = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_CORE);
	public static final RegistryObject<Item> PRIMORDIAL_COAL_ORE = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_COAL_ORE);
	public static final RegistryObject<Item> PRIMORDIAL_COPPER_ORE = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_COPPER_ORE);
	public static final RegistryObject<Item> PRIMORDIAL_GOLD_ORE = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_GOLD_ORE);
	public static final RegistryObject<Item> PRIMORDIAL_REDSTONE_ORE = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_REDSTONE_ORE);
	public static final RegistryObject<Item> PRIMORDIAL_DIAMOND_ORE = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_DIAMOND_ORE);
	public static final RegistryObject<Item> PRIMORDIAL_EMERALD_ORE = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_EMERALD_ORE);
	public static final RegistryObject<Item> PRIMORDIAL_LAPIS_LAZULI_ORE = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_LAPIS_LAZULI_ORE);
	public static final RegistryObject<Item> ANCIENT_PRIMORDIAL_STONE = block(HarmonySymbioticAscensionModBlocks.ANCIENT_PRIMORDIAL_STONE);
	public static final RegistryObject<Item> ANCIENT_PRIMORDIAL_STONE_STAIRS = block(HarmonySymbioticAscensionModBlocks.ANCIENT_PRIMORDIAL_STONE_STAIRS);
	public static final RegistryObject<Item> ANCIENT_PRIMORDIAL_STONE_SLAB = block(HarmonySymbioticAscensionModBlocks.ANCIENT_PRIMORDIAL_STONE_SLAB);
	public static final RegistryObject<Item> ANCIENT_LEAVES = block(HarmonySymbioticAscensionModBlocks.ANCIENT_LEAVES);
	public static final RegistryObject<Item> ANCIENT_WOOD_VEIN = block(HarmonySymbioticAscensionModBlocks.ANCIENT_WOOD_VEIN);
	public static final RegistryObject<Item> ANCIENT_WALKER_SPAWN_EGG = REGISTRY.register("ancient_walker_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.ANCIENT_WALKER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PRIMORDIAL_SILENT_SPAWN_EGG = REGISTRY.register("primordial_silent_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.PRIMORDIAL_SILENT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> ANCIENT_RESIDUES_1 = block(HarmonySymbioticAscensionModBlocks.ANCIENT_RESIDUES_1);
	public static final RegistryObject<Item> ANCIENT_RESIDUES_2 = block(HarmonySymbioticAscensionModBlocks.ANCIENT_RESIDUES_2);
	public static final RegistryObject<Item> ANCIENT_RESIDUES_3 = block(HarmonySymbioticAscensionModBlocks.ANCIENT_RESIDUES_3);
	public static final RegistryObject<Item> ANCIENT_PLANKS = block(HarmonySymbioticAscensionModBlocks.ANCIENT_PLANKS);
	public static final RegistryObject<Item> ANCIENT_STAIRS = block(HarmonySymbioticAscensionModBlocks.ANCIENT_STAIRS);
	public static final RegistryObject<Item> ANCIENT_SLAB = block(HarmonySymbioticAscensionModBlocks.ANCIENT_SLAB);
	public static final RegistryObject<Item> ANCIENT_BLOOM = block(HarmonySymbioticAscensionModBlocks.ANCIENT_BLOOM);
	public static final RegistryObject<Item> LYMPHATIC_VEIN = block(HarmonySymbioticAscensionModBlocks.LYMPHATIC_VEIN);
	public static final RegistryObject<Item> BRANCHY_MOSS = block(HarmonySymbioticAscensionModBlocks.BRANCHY_MOSS);
	public static final RegistryObject<Item> PRIMORDIAL_IRON_ORE = block(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_IRON_ORE);
	public static final RegistryObject<Item> SHARP_VEIN = block(HarmonySymbioticAscensionModBlocks.SHARP_VEIN);
	public static final RegistryObject<Item> VITAL_VINES = block(HarmonySymbioticAscensionModBlocks.VITAL_VINES);
	public static final RegistryObject<Item> LOG_VEIN = block(HarmonySymbioticAscensionModBlocks.LOG_VEIN);
	/**
	 * Tools, weapons and armour are built with no arguments, so their durability, damage and other
	 * properties come entirely from their own classes. Only the names given here tie them to their
	 * models, recipes and language entries.
	 */
	public static final RegistryObject<Item> SYMBIOTIC_SWORD = REGISTRY.register("symbiotic_sword", () -> new SymbioticSwordItem());
	public static final RegistryObject<Item> SYMBIOTIC_PICKAXE = REGISTRY.register("symbiotic_pickaxe", () -> new SymbioticPickaxeItem());
	public static final RegistryObject<Item> SYMBIOTIC_AXE = REGISTRY.register("symbiotic_axe", () -> new SymbioticAxeItem());
	public static final RegistryObject<Item> SYMBIOTIC_SHOVEL = REGISTRY.register("symbiotic_shovel", () -> new SymbioticShovelItem());
	public static final RegistryObject<Item> SYMBIOTIC_HOE = REGISTRY.register("symbiotic_hoe", () -> new SymbioticHoeItem());
	/**
	 * SYMBIOTIC_BOW, SYMBIOTIC_CLOCK and SYMBIOTIC_SHIELD are also read by clientLoad, so renaming
	 * or removing one of these fields means changing the matching property registration there.
	 */
	public static final RegistryObject<Item> SYMBIOTIC_BOW = REGISTRY.register("symbiotic_bow", () -> new SymbioticBowItem());
	/**
	 * The four armour pieces are separate nested classes of SymbioticItem, each registered under
	 * its own slot name.
	 */
	public static final RegistryObject<Item> SYMBIOTIC_HELMET = REGISTRY.register("symbiotic_helmet", () -> new SymbioticItem.Helmet());
	public static final RegistryObject<Item> SYMBIOTIC_CHESTPLATE = REGISTRY.register("symbiotic_chestplate", () -> new SymbioticItem.Chestplate());
	public static final RegistryObject<Item> SYMBIOTIC_LEGGINGS = REGISTRY.register("symbiotic_leggings", () -> new SymbioticItem.Leggings());
	public static final RegistryObject<Item> SYMBIOTIC_BOOTS = REGISTRY.register("symbiotic_boots", () -> new SymbioticItem.Boots());
	public static final RegistryObject<Item> SYMBIOTIC_CLOCK = REGISTRY.register("symbiotic_clock", () -> new SymbioticClockItem());
	public static final RegistryObject<Item> SYMBIOTIC_FLOWER = block(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_FLOWER);
	/**
	 * Food and material items, like the tools, carry all their behaviour in their own classes;
	 * this register only fixes their ids.
	 */
	public static final RegistryObject<Item> SYMBIONT_MEAT = REGISTRY.register("symbiont_meat", () -> new SymbiontMeatItem());
	public static final RegistryObject<Item> COOKED_SYMBIONT_MEAT = REGISTRY.register("cooked_symbiont_meat", () -> new CookedSymbiontMeatItem());
	public static final RegistryObject<Item> SYMBIOTIC_SPOILED_FOOD = REGISTRY.register("symbiotic_spoiled_food", () -> new SymbioticSpoiledFoodItem());
	public static final RegistryObject<Item> SYMBIONT_CLAW = REGISTRY.register("symbiont_claw", () -> new SymbiontClawItem());
	public static final RegistryObject<Item> SYMBIONT_CORE = REGISTRY.register("symbiont_core", () -> new SymbiontCoreItem());
	public static final RegistryObject<Item> SYMBIONT_BONE = REGISTRY.register("symbiont_bone", () -> new SymbiontBoneItem());
	public static final RegistryObject<Item> SYMBIONT_TENDON = REGISTRY.register("symbiont_tendon", () -> new SymbiontTendonItem());
	public static final RegistryObject<Item> SYMBIONT_SCALE = REGISTRY.register("symbiont_scale", () -> new SymbiontScaleItem());
	public static final RegistryObject<Item> SYMBIOTIC_SAPLING = block(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_SAPLING);
	public static final RegistryObject<Item> SYMBIOTIC_PLANKS = block(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_PLANKS);
	public static final RegistryObject<Item> SYMBIOTIC_STAIRS = block(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_STAIRS);
	public static final RegistryObject<Item> SYMBIOTIC_SLAB = block(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_SLAB);
	public static final RegistryObject<Item> HARMONY_LOGO = REGISTRY.register("harmony_logo", () -> new HarmonyLogoItem());
	public static final RegistryObject<Item> RESIDUES_1 = block(HarmonySymbioticAscensionModBlocks.RESIDUES_1);
	public static final RegistryObject<Item> RESIDUES_2 = block(HarmonySymbioticAscensionModBlocks.RESIDUES_2);
	public static final RegistryObject<Item> RESIDUES_3 = block(HarmonySymbioticAscensionModBlocks.RESIDUES_3);
	public static final RegistryObject<Item> RESIDUES_4 = block(HarmonySymbioticAscensionModBlocks.RESIDUES_4);
	public static final RegistryObject<Item> RESIDUES_5 = block(HarmonySymbioticAscensionModBlocks.RESIDUES_5);
	public static final RegistryObject<Item> RESIDUES_6 = block(HarmonySymbioticAscensionModBlocks.RESIDUES_6);
	public static final RegistryObject<Item> RESIDUES_7 = block(HarmonySymbioticAscensionModBlocks.RESIDUES_7);
	public static final RegistryObject<Item> RESIDUES_8 = block(HarmonySymbioticAscensionModBlocks.RESIDUES_8);
	public static final RegistryObject<Item> RESIDUES_9 = block(HarmonySymbioticAscensionModBlocks.RESIDUES_9);
	public static final RegistryObject<Item> BABY_SYMBIONT_VILLAGER_SPAWN_EGG = REGISTRY.register("baby_symbiont_villager_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.BABY_SYMBIONT_VILLAGER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> MEDIUM_IMPERFECT_CREATURE_SPAWN_EGG = REGISTRY.register("medium_imperfect_creature_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.MEDIUM_IMPERFECT_CREATURE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SMALL_IMPERFECT_CREATURE_SPAWN_EGG = REGISTRY.register("small_imperfect_creature_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.SMALL_IMPERFECT_CREATURE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SYMBIONT_WOLF_SPAWN_EGG = REGISTRY.register("symbiont_wolf_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.SYMBIONT_WOLF, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> AQUATIC_IMPERFECT_CREATURE_SPAWN_EGG = REGISTRY.register("aquatic_imperfect_creature_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.AQUATIC_IMPERFECT_CREATURE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SYMBIONT_ENDERMAN_SPAWN_EGG = REGISTRY.register("symbiont_enderman_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.SYMBIONT_ENDERMAN, -1, -1, new Item.Properties()));
	/**
	 * Registered inside this mod's namespace, so these ids sit beside the game's own milk bucket
	 * and ender pearl instead of replacing them.
	 */
	public static final RegistryObject<Item> MILK_BUCKET = REGISTRY.register("milk_bucket", () -> new MilkBucketItem());
	public static final RegistryObject<Item> ENDERPEARL = REGISTRY.register("enderpearl", () -> new EnderpearlItem());
	public static final RegistryObject<Item> FLESH_PIECE_SPAWN_EGG = REGISTRY.register("flesh_piece_spawn_egg",
			() -> new ForgeSpawnEggItem(HarmonySymbioticAscensionModEntities.FLESH_PIECE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SYMBIOTIC_SHIELD = REGISTRY.register("symbiotic_shield", () -> new SymbioticShieldItem());
	public static final RegistryObject<Item> SYMBIONT_SCRAPS = REGISTRY.register("symbiont_scraps", () -> new SymbiontScrapsItem());

	/**
	 * Registers a BlockItem for the given block under the name that m_135815_ returns for the
	 * block's registry id, and returns the item's handle. The block is passed as a handle and only
	 * dereferenced inside the supplier, because blocks have not been created yet while fields are
	 * being initialised. Calling block.get() outside the supplier would throw at class load.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Runs once during client setup, after the registries have fired. That is why
	 * SYMBIOTIC_BOW.get() and the other two lookups resolve here instead of throwing.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers of different mods may run in parallel, while the ItemProperties
		// table is shared between them. enqueueWork therefore defers the three registrations to
		// the main thread, after the parallel phase ends.
		event.enqueueWork(() -> {
			// Each registration binds a namespaced property id to a function the renderer calls
			// with the stack, level, holding entity and a seed. The item's model file refers to
			// this id in its override predicates and uses the last override whose threshold the
			// returned value reaches. For example, with overrides at 0.65 and 0.9, a returned 0.7
			// selects the 0.65 model. The entity argument may be null when the stack is drawn
			// without a holder.
			ItemProperties.register(SYMBIOTIC_BOW.get(), new ResourceLocation("harmony_symbiotic_ascension:symbiotic_bow_charge"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				// The bow's procedure is the only one here that receives the entity as well as the
				// stack. Its numeric result is cast to float, the type the property function must
				// return.
				return (float) SymbioticBowPropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			ItemProperties.register(SYMBIOTIC_CLOCK.get(), new ResourceLocation("harmony_symbiotic_ascension:symbiotic_clock_symbiontic_clock"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				// The clock's procedure is passed the stack alone; the level, entity and seed
				// arguments are not forwarded.
				return (float) SymbioticClockPropertyValueProviderProcedure.execute(itemStackToRender);
			});
			ItemProperties.register(SYMBIOTIC_SHIELD.get(), new ResourceLocation("harmony_symbiotic_ascension:symbiotic_shield_parring"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				// As with the clock, only the stack reaches the shield's procedure. The property
				// id must match the spelling used in the shield's model file exactly, including
				// symbiotic_shield_parring, or the overrides never apply.
				return (float) SymbioticShieldPropertyValueProviderProcedure.execute(itemStackToRender);
			});
		});
	}
}
