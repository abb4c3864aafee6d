// Stand-in for Minecraft's SoundEvents: only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent f_11852_ = reg("entity.enderman.teleport");
	public static final SoundEvent f_12346_ = reg("item.shield.block");
	public static final SoundEvent f_12599_ = reg("entity.zombie.attack_wooden_door");
	public static final SoundEvent f_12601_ = reg("entity.zombie.break_wooden_door");

	private static SoundEvent reg(String name) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		// The event made in this stub keeps no id, unlike Minecraft's; only the registry links
		// them.
		SoundEvent e = SoundEvent.m_262824_(id);
		ForgeRegistries.SOUND_EVENTS.register(id, e);
		return e;
	}
}
