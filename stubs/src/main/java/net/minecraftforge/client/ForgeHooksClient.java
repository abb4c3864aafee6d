// Stand-in for Forge's ForgeHooksClient: the field-of-view hook the client runs each frame.
package net.minecraftforge.client;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.common.MinecraftForge;

public class ForgeHooksClient {
	/** Posts ComputeFovModifierEvent on the Forge bus and gives the modifier its listeners set. */
	public static float getFieldOfViewModifier(Player player, float fovModifier) {
		ComputeFovModifierEvent event = new ComputeFovModifierEvent(player, fovModifier);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getNewFovModifier();
	}
}
