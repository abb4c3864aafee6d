// Stand-in for Minecraft's ItemProperties: only what this mod calls; the registered functions per item.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
	}

	/** The function registered for that item and name, or null. */
	public static ClampedItemPropertyFunction getProperty(Item item, ResourceLocation name) {
		// This stub has no built-in properties such as damage; Minecraft checks those before the
		// item's own.
		return PROPERTIES.getOrDefault(item, Map.of()).get(name);
	}
}
