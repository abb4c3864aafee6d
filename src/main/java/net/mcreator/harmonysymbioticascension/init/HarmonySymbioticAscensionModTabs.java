/*
 * Defines one creative-mode tab through a Forge DeferredRegister and fills it with the mod's
 * blocks and items. REGISTRY is keyed to the namespace harmony_symbiotic_ascension. The single
 * RegistryObject built from it supplies a builder chain made of a translated title, an icon stack
 * and a callback that hands each block or item to tabData in a fixed order. The callback's entries
 * come from HarmonySymbioticAscensionModBlocks and HarmonySymbioticAscensionModItems, whose
 * RegistryObjects must hold values by the time the callback runs.
 */
package net.mcreator.harmonysymbioticascension.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static final registration state, and nothing here is instantiated.
 */
public class HarmonySymbioticAscensionModTabs {
	/**
	 * Entries added to REGISTRY take effect only once REGISTRY itself is registered on a mod event
	 * bus, so the tab exists only if that registration happens during mod construction.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"harmony_symbiotic_ascension");
	/**
	 * The path harmony_symbiontic_ascension is spelled differently from the namespace, and the
	 * title key below reuses the path's spelling, so keep the two aligned when renaming. The whole
	 * builder sits inside a supplier, so none of the .get() calls below run when this field is
	 * initialised. They run only when the supplier and later the callbacks are invoked.
	 */
	public static final RegistryObject<CreativeModeTab> HARMONY_SYMBIONTIC_ASCENSION = REGISTRY.register("harmony_symbiontic_ascension",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.harmony_symbiotic_ascension.harmony_symbiontic_ascension"))
					.m_257737_(() -> new ItemStack(HarmonySymbioticAscensionModItems.SYMBIOTIC_BOW.get())).m_257501_((parameters, tabData) -> {
						// Blocks go through m_5456_() on the block value, while item entries
						// further down are passed as the items themselves. The calls run in
						// sequence, so this sequence fixes the order handed to tabData. A
						// RegistryObject with no value makes .get() throw, so each entry listed
						// here must be registered by its own deferred register.
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_BLOOM.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE_STAIRS.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE_SLAB.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.ARCANE_LEAVES.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.LYMPHATIC_VEIN.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.LOG_VEIN.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.WOOD_VEIN.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_PLANKS.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_STAIRS.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_SLAB.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.MORPHED_STONE_BRICKS.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.MORPHED_STONE_BRICK_STAIRS.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.MORPHED_STONE_BRICK_SLAB.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.MORPHED_COBBLESTONE.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.MORPHED_COBBLESTONE_STAIRS.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.MORPHED_COBBLESTONE_SLAB.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.BRANCHY_MOSS.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_SAPLING.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.VITAL_VEIN.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_FLOWER.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.SMALL_VITAL_VEIN.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.SHARP_VEIN.get().m_5456_());
						// RESIDUES_1 through RESIDUES_9 are nine separate block entries, added one
						// by one in numeric order.
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.RESIDUES_1.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.RESIDUES_2.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.RESIDUES_3.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.RESIDUES_4.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.RESIDUES_5.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.RESIDUES_6.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.RESIDUES_7.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.RESIDUES_8.get().m_5456_());
						tabData.m_246326_(HarmonySymbioticAscensionModBlocks.RESIDUES_9.get().m_5456_());
						// From here on the entries are items rather than blocks, so no m_5456_()
						// call is needed. The spawn eggs come first, fifteen in all.
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SHIFTER_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_HUMAN_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_VILLAGER_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.BABY_SYMBIONT_VILLAGER_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_PIG_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_SHEEP_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_COW_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_WOLF_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_ENDERMAN_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SMALL_IMPERFECT_CREATURE_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.MEDIUM_IMPERFECT_CREATURE_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.AQUATIC_IMPERFECT_CREATURE_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.FLESH_PIECE_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.ANCIENT_WALKER_SPAWN_EGG.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.PRIMORDIAL_SILENT_SPAWN_EGG.get());
						// MILK_BUCKET and ENDERPEARL are this mod's own entries from
						// HarmonySymbioticAscensionModItems, and the creature-derived materials
						// follow them.
						tabData.m_246326_(HarmonySymbioticAscensionModItems.MILK_BUCKET.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.ENDERPEARL.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_SCRAPS.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_MEAT.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.COOKED_SYMBIONT_MEAT.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_CORE.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_SCALE.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_CLAW.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_BONE.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIONT_TENDON.get());
						// Gear comes last. SYMBIOTIC_BOW is added here and is also the icon
						// supplier above, so removing it from the items registry breaks both.
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_SHIELD.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_SWORD.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_BOW.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_SHOVEL.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_PICKAXE.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_AXE.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_HOE.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_CLOCK.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_HELMET.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_CHESTPLATE.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_LEGGINGS.get());
						tabData.m_246326_(HarmonySymbioticAscensionModItems.SYMBIOTIC_BOOTS.get());
					})

					.m_257652_());
}
