package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CriticalDamageEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// With no entity there is no persistent data to reset, so the call does nothing.
		if (entity == null)
			return;
		// The effect is gone, so the amplifier the tick procedure keeps goes back to 0. Setting it
		// again is harmless when the effect is only being replaced.
		entity.getPersistentData().m_128347_("effectAmplifier", 0);
	}
}
