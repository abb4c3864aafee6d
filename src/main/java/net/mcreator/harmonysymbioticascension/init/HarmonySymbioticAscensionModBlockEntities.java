/*
 * Declares the mod's block entity types in a Forge DeferredRegister and links each one to its
 * block and constructor. Entries are built inside suppliers, so block.get() runs only when the
 * registry fires, and the entries exist only once REGISTRY is attached to an event bus.
 */
package net.mcreator.harmonysymbioticascension.init;

import net.mcreator.harmonysymbioticascension.block.entity.LittleHoleTileEntity;
import net.mcreator.harmonysymbioticascension.block.entity.PrimordialCoreBlockEntity;
import net.mcreator.harmonysymbioticascension.block.entity.SymbioticBloomBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HarmonySymbioticAscensionModBlockEntities {
	/**
	 * Must stay above the fields that use it, because static fields initialise in textual order
	 * and REGISTRY would otherwise be null when register is called.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES,
			"harmony_symbiotic_ascension");
	public static final RegistryObject<BlockEntityType<?>> SYMBIOTIC_BLOOM = register("symbiotic_bloom",
			HarmonySymbioticAscensionModBlocks.SYMBIOTIC_BLOOM, SymbioticBloomBlockEntity::new);
	/**
	 * Built inline rather than through register, so the field keeps the concrete
	 * LittleHoleTileEntity type instead of a wildcard.
	 */
	public static final RegistryObject<BlockEntityType<LittleHoleTileEntity>> LITTLE_HOLE = REGISTRY.register("little_hole",
			() -> BlockEntityType.Builder.m_155273_(LittleHoleTileEntity::new, HarmonySymbioticAscensionModBlocks.LITTLE_HOLE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> PRIMORDIAL_CORE = register("primordial_core",
			HarmonySymbioticAscensionModBlocks.PRIMORDIAL_CORE, PrimordialCoreBlockEntity::new);

	/**
	 * Shared helper for the wildcard-typed entries; the block's get() call waits inside the lambda
	 * until the registry asks for the type.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
