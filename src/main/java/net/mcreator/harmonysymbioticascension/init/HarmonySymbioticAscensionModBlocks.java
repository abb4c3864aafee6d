/*
 * Declares 55 blocks in one Forge deferred register under the harmony_symbiotic_ascension
 * namespace. Each static field pairs a registry name with a supplier that builds the block. The
 * suppliers do not run when this class loads. They run later, once REGISTRY has been attached to
 * the mod event bus and Forge fires block registration. Other code keeps the RegistryObject
 * handles, which resolve to the live block instance only after that event.
 */
package net.mcreator.harmonysymbioticascension.init;

import net.mcreator.harmonysymbioticascension.block.AncientBloomBlock;
import net.mcreator.harmonysymbioticascension.block.AncientLeavesBlock;
import net.mcreator.harmonysymbioticascension.block.AncientPlanksBlock;
import net.mcreator.harmonysymbioticascension.block.AncientPrimordialStoneBlock;
import net.mcreator.harmonysymbioticascension.block.AncientPrimordialStoneSlabBlock;
import net.mcreator.harmonysymbioticascension.block.AncientPrimordialStoneStairsBlock;
import net.mcreator.harmonysymbioticascension.block.AncientResidues1Block;
import net.mcreator.harmonysymbioticascension.block.AncientResidues2Block;
import net.mcreator.harmonysymbioticascension.block.AncientResidues3Block;
import net.mcreator.harmonysymbioticascension.block.AncientSlabBlock;
import net.mcreator.harmonysymbioticascension.block.AncientStairsBlock;
import net.mcreator.harmonysymbioticascension.block.AncientWoodVeinBlock;
import net.mcreator.harmonysymbioticascension.block.ArcaneLeavesBlock;
import net.mcreator.harmonysymbioticascension.block.BranchyMossBlock;
import net.mcreator.harmonysymbioticascension.block.LittleHoleBlock;
import net.mcreator.harmonysymbioticascension.block.LogVeinBlock;
import net.mcreator.harmonysymbioticascension.block.LymphaticVeinBlock;
import net.mcreator.harmonysymbioticascension.block.MorphedCobblestoneBlock;
import net.mcreator.harmonysymbioticascension.block.MorphedCobblestoneSlabBlock;
import net.mcreator.harmonysymbioticascension.block.MorphedCobblestoneStairsBlock;
import net.mcreator.harmonysymbioticascension.block.MorphedStoneBrickSlabBlock;
import net.mcreator.harmonysymbioticascension.block.MorphedStoneBrickStairsBlock;
import net.mcreator.harmonysymbioticascension.block.MorphedStoneBricksBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialCoalOreBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialCopperOreBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialCoreBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialDiamondOreBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialEmeraldOreBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialGoldOreBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialIronOreBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialLapisLazuliOreBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialRedstoneOreBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialStoneBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialStoneSlabBlock;
import net.mcreator.harmonysymbioticascension.block.PrimordialStoneStairsBlock;
import net.mcreator.harmonysymbioticascension.block.Residues1Block;
import net.mcreator.harmonysymbioticascension.block.Residues2Block;
import net.mcreator.harmonysymbioticascension.block.Residues3Block;
import net.mcreator.harmonysymbioticascension.block.Residues4Block;
import net.mcreator.harmonysymbioticascension.block.Residues5Block;
import net.mcreator.harmonysymbioticascension.block.Residues6Block;
import net.mcreator.harmonysymbioticascension.block.Residues7Block;
import net.mcreator.harmonysymbioticascension.block.Residues8Block;
import net.mcreator.harmonysymbioticascension.block.Residues9Block;
import net.mcreator.harmonysymbioticascension.block.SharpVeinBlock;
import net.mcreator.harmonysymbioticascension.block.SmallVitalVeinBlock;
import net.mcreator.harmonysymbioticascension.block.SymbioticBloomBlock;
import net.mcreator.harmonysymbioticascension.block.SymbioticFlowerBlock;
import net.mcreator.harmonysymbioticascension.block.SymbioticPlanksBlock;
import net.mcreator.harmonysymbioticascension.block.SymbioticSaplingBlock;
import net.mcreator.harmonysymbioticascension.block.SymbioticSlabBlock;
import net.mcreator.harmonysymbioticascension.block.SymbioticStairsBlock;
import net.mcreator.harmonysymbioticascension.block.VitalVeinBlock;
import net.mcreator.harmonysymbioticascension.block.VitalVinesBlock;
import net.mcreator.harmonysymbioticascension.block.WoodVeinBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state and has no methods. Its static initializer must run before Forge
 * registers blocks, so every entry below is queued in time. Touching any field does that, most
 * often REGISTRY when it is hooked to the event bus.
 */
public class HarmonySymbioticAscensionModBlocks {
	/**
	 * The namespace is put in front of every name below, so "symbiotic_bloom" becomes the id
	 * harmony_symbiotic_ascension:symbiotic_bloom. Changing this string renames every block id at
	 * once. Asset and data files looked up under the old namespace would then no longer match.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "harmony_symbiotic_ascension");
	/**
	 * register only records the name and the supplier. The lambda runs once, during registration,
	 * and its result is stored behind the returned handle. Calling get() on the handle before that
	 * point fails instead of returning a block, so fields like this one must not be read during
	 * early static setup.
	 */
	public static final RegistryObject<Block> SYMBIOTIC_BLOOM = REGISTRY.register("symbiotic_bloom", () -> new SymbioticBloomBlock());
	/**
	 * Every handle is typed as plain Block, whatever concrete class the supplier builds. Code that
	 * needs members of VitalVeinBlock itself must cast the result of get().
	 */
	public static final RegistryObject<Block> VITAL_VEIN = REGISTRY.register("vital_vein", () -> new VitalVeinBlock());
	public static final RegistryObject<Block> WOOD_VEIN = REGISTRY.register("wood_vein", () -> new WoodVeinBlock());
	public static final RegistryObject<Block> PRIMORDIAL_STONE = REGISTRY.register("primordial_stone", () -> new PrimordialStoneBlock());
	public static final RegistryObject<Block> MORPHED_COBBLESTONE = REGISTRY.register("morphed_cobblestone", () -> new MorphedCobblestoneBlock());
	/**
	 * Static fields initialize top to bottom, so declaration order sets the order in which entries
	 * are queued. The suppliers here pass nothing between entries, so a slab or stairs block does
	 * not depend on its base block sitting above it.
	 */
	public static final RegistryObject<Block> MORPHED_COBBLESTONE_SLAB = REGISTRY.register("morphed_cobblestone_slab", () -> new MorphedCobblestoneSlabBlock());
	public static final RegistryObject<Block> MORPHED_COBBLESTONE_STAIRS = REGISTRY.register("morphed_cobblestone_stairs", () -> new MorphedCobblestoneStairsBlock());
	public static final RegistryObject<Block> PRIMORDIAL_STONE_STAIRS = REGISTRY.register("primordial_stone_stairs", () -> new PrimordialStoneStairsBlock());
	public static final RegistryObject<Block> PRIMORDIAL_STONE_SLAB = REGISTRY.register("primordial_stone_slab", () -> new PrimordialStoneSlabBlock());
	/**
	 * Each supplier takes no arguments and calls a no-argument constructor. All settings for the
	 * block, such as its properties, therefore live in its own class, not in this file.
	 */
	public static final RegistryObject<Block> LITTLE_HOLE = REGISTRY.register("little_hole", () -> new LittleHoleBlock());
	public static final RegistryObject<Block> SMALL_VITAL_VEIN = REGISTRY.register("small_vital_vein", () -> new SmallVitalVeinBlock());
	public static final RegistryObject<Block> MORPHED_STONE_BRICKS = REGISTRY.register("morphed_stone_bricks", () -> new MorphedStoneBricksBlock());
	public static final RegistryObject<Block> MORPHED_STONE_BRICK_SLAB = REGISTRY.register("morphed_stone_brick_slab", () -> new MorphedStoneBrickSlabBlock());
	public static final RegistryObject<Block> MORPHED_STONE_BRICK_STAIRS = REGISTRY.register("morphed_stone_brick_stairs", () -> new MorphedStoneBrickStairsBlock());
	public static final RegistryObject<Block> ARCANE_LEAVES = REGISTRY.register("arcane_leaves", () -> new ArcaneLeavesBlock());
	/**
	 * The core and the ore blocks below are registered just like the building blocks. Nothing in
	 * this file tells an ore apart from any other entry; any difference comes from the block
	 * classes themselves.
	 */
	public static final RegistryObject<Block> PRIMORDIAL_CORE = REGISTRY.register("primordial_core", () -> new PrimordialCoreBlock());
	public static final RegistryObject<Block> PRIMORDIAL_COAL_ORE = REGISTRY.register("primordial_coal_ore", () -> new PrimordialCoalOreBlock());
	public static final RegistryObject<Block> PRIMORDIAL_COPPER_ORE = REGISTRY.register("primordial_copper_ore", () -> new PrimordialCopperOreBlock());
	public static final RegistryObject<Block> PRIMORDIAL_GOLD_ORE = REGISTRY.register("primordial_gold_ore", () -> new PrimordialGoldOreBlock());
	public static final RegistryObject<Block> PRIMORDIAL_REDSTONE_ORE = REGISTRY.register("primordial_redstone_ore", () -> new PrimordialRedstoneOreBlock());
	public static final RegistryObject<Block> PRIMORDIAL_DIAMOND_ORE = REGISTRY.register("primordial_diamond_ore", () -> new PrimordialDiamondOreBlock());
	public static final RegistryObject<Block> PRIMORDIAL_EMERALD_ORE = REGISTRY.register("primordial_emerald_ore", () -> new PrimordialEmeraldOreBlock());
	public static final RegistryObject<Block> PRIMORDIAL_LAPIS_LAZULI_ORE = REGISTRY.register("primordial_lapis_lazuli_ore", () -> new PrimordialLapisLazuliOreBlock());
	/**
	 * The "ancient" group repeats the stone, stairs and slab pattern with separate classes. Each
	 * of the three is an independent block with its own id, not a variant state of one block.
	 */
	public static final RegistryObject<Block> ANCIENT_PRIMORDIAL_STONE = REGISTRY.register("ancient_primordial_stone", () -> new AncientPrimordialStoneBlock());
	public static final RegistryObject<Block> ANCIENT_PRIMORDIAL_STONE_STAIRS = REGISTRY.register("ancient_primordial_stone_stairs", () -> new AncientPrimordialStoneStairsBlock());
	public static final RegistryObject<Block> ANCIENT_PRIMORDIAL_STONE_SLAB = REGISTRY.register("ancient_primordial_stone_slab", () -> new AncientPrimordialStoneSlabBlock());
	public static final RegistryObject<Block> ANCIENT_LEAVES = REGISTRY.register("ancient_leaves", () -> new AncientLeavesBlock());
	public static final RegistryObject<Block> ANCIENT_WOOD_VEIN = REGISTRY.register("ancient_wood_vein", () -> new AncientWoodVeinBlock());
	/**
	 * The numbered residues are distinct blocks with distinct ids, not block states of a single
	 * block. Adding another number means writing a new class and adding a new line here.
	 */
	public static final RegistryObject<Block> ANCIENT_RESIDUES_1 = REGISTRY.register("ancient_residues_1", () -> new AncientResidues1Block());
	public static final RegistryObject<Block> ANCIENT_RESIDUES_2 = REGISTRY.register("ancient_residues_2", () -> new AncientResidues2Block());
	public static final RegistryObject<Block> ANCIENT_RESIDUES_3 = REGISTRY.register("ancient_residues_3", () -> new AncientResidues3Block());
	public static final RegistryObject<Block> ANCIENT_PLANKS = REGISTRY.register("ancient_planks", () -> new AncientPlanksBlock());
	public static final RegistryObject<Block> ANCIENT_STAIRS = REGISTRY.register("ancient_stairs", () -> new AncientStairsBlock());
	public static final RegistryObject<Block> ANCIENT_SLAB = REGISTRY.register("ancient_slab", () -> new AncientSlabBlock());
	/**
	 * Renaming any string in this list changes that block's saved id. Worlds that already contain
	 * the block under the old id would then no longer map it to this entry.
	 */
	public static final RegistryObject<Block> ANCIENT_BLOOM = REGISTRY.register("ancient_bloom", () -> new AncientBloomBlock());
	public static final RegistryObject<Block> LYMPHATIC_VEIN = REGISTRY.register("lymphatic_vein", () -> new LymphaticVeinBlock());
	public static final RegistryObject<Block> BRANCHY_MOSS = REGISTRY.register("branchy_moss", () -> new BranchyMossBlock());
	/**
	 * Sitting apart from the other ores has no effect on behavior. Lookups go by registry name or
	 * by this field, never by position in the class.
	 */
	public static final RegistryObject<Block> PRIMORDIAL_IRON_ORE = REGISTRY.register("primordial_iron_ore", () -> new PrimordialIronOreBlock());
	public static final RegistryObject<Block> SHARP_VEIN = REGISTRY.register("sharp_vein", () -> new SharpVeinBlock());
	public static final RegistryObject<Block> VITAL_VINES = REGISTRY.register("vital_vines", () -> new VitalVinesBlock());
	public static final RegistryObject<Block> LOG_VEIN = REGISTRY.register("log_vein", () -> new LogVeinBlock());
	public static final RegistryObject<Block> SYMBIOTIC_FLOWER = REGISTRY.register("symbiotic_flower", () -> new SymbioticFlowerBlock());
	/**
	 * The supplier must build a new instance each time it is called and must not hand back a block
	 * object that was created earlier. The registry takes ownership of the instance it receives.
	 */
	public static final RegistryObject<Block> SYMBIOTIC_SAPLING = REGISTRY.register("symbiotic_sapling", () -> new SymbioticSaplingBlock());
	public static final RegistryObject<Block> SYMBIOTIC_PLANKS = REGISTRY.register("symbiotic_planks", () -> new SymbioticPlanksBlock());
	public static final RegistryObject<Block> SYMBIOTIC_STAIRS = REGISTRY.register("symbiotic_stairs", () -> new SymbioticStairsBlock());
	public static final RegistryObject<Block> SYMBIOTIC_SLAB = REGISTRY.register("symbiotic_slab", () -> new SymbioticSlabBlock());
	/**
	 * Each name must be unique within this register. A repeated string makes register throw while
	 * this class initializes. That aborts the whole static initializer, so none of the blocks
	 * would be registered.
	 */
	public static final RegistryObject<Block> RESIDUES_1 = REGISTRY.register("residues_1", () -> new Residues1Block());
	public static final RegistryObject<Block> RESIDUES_2 = REGISTRY.register("residues_2", () -> new Residues2Block());
	public static final RegistryObject<Block> RESIDUES_3 = REGISTRY.register("residues_3", () -> new Residues3Block());
	public static final RegistryObject<Block> RESIDUES_4 = REGISTRY.register("residues_4", () -> new Residues4Block());
	public static final RegistryObject<Block> RESIDUES_5 = REGISTRY.register("residues_5", () -> new Residues5Block());
	public static final RegistryObject<Block> RESIDUES_6 = REGISTRY.register("residues_6", () -> new Residues6Block());
	public static final RegistryObject<Block> RESIDUES_7 = REGISTRY.register("residues_7", () -> new Residues7Block());
	public static final RegistryObject<Block> RESIDUES_8 = REGISTRY.register("residues_8", () -> new Residues8Block());
	/**
	 * New blocks are added by appending a field like this one. Its name must be a valid resource
	 * path: lowercase letters, digits, underscores, dots, hyphens or slashes. Its lambda must
	 * return a fresh instance of the block class.
	 */
	public static final RegistryObject<Block> RESIDUES_9 = REGISTRY.register("residues_9", () -> new Residues9Block());
}
