/*
 * Holds shared LootElement constants for symbiont items. Each resolves its item through a supplier
 * from the mod's item holder, so the item is only fetched on use. All weights and amounts already
 * lie within the constructor's 1–10 clamp. Two constants use the four-argument constructor with
 * unique set to true. Every constant starts with the default display data until init is called on
 * it.
 */
package net.mcreator.harmonysymbioticascension;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModItems;

public class LootElements {

    /**
     * These are single shared instances, so calling init on a constant changes it for every user;
     * copy gives a separate element with the same item, weight and amount.
     */
    public static final LootElement SYMBIONT_SCRAP = new LootElement(() -> HarmonySymbioticAscensionModItems.SYMBIONT_SCRAPS.get(), 1, 8);
    public static final LootElement SYMBIONT_MEAT = new LootElement(() -> HarmonySymbioticAscensionModItems.SYMBIONT_MEAT.get(), 3, 4);


    public static final LootElement SYMBIONT_CLAW = new LootElement(() -> HarmonySymbioticAscensionModItems.SYMBIONT_CLAW.get(), 2, 6);
    public static final LootElement SYMBIONT_BONE = new LootElement(() -> HarmonySymbioticAscensionModItems.SYMBIONT_BONE.get(), 4, 3);
    public static final LootElement SYMBIONT_SCALE = new LootElement(() -> HarmonySymbioticAscensionModItems.SYMBIONT_SCALE.get(), 5, 2);
    // SYMBIONT_CORE is unique
    public static final LootElement SYMBIONT_CORE = new LootElement(() -> HarmonySymbioticAscensionModItems.SYMBIONT_CORE.get(), 10, 1, true);


    public static final LootElement SYMBIONT_TENDON = new LootElement(() -> HarmonySymbioticAscensionModItems.SYMBIONT_TENDON.get(), 6, 2);
    // SYMBIONT_ENDERPEARL is unique
    public static final LootElement SYMBIONT_ENDERPEARL = new LootElement(() -> HarmonySymbioticAscensionModItems.ENDERPEARL.get(), 7, 5, true);
}
