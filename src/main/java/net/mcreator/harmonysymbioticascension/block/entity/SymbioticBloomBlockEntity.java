package net.mcreator.harmonysymbioticascension.block.entity;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Decides once, when the bloom appears, what it grows: one bloom in three is "Plantable" (veins,
 * flowers, saplings), one in four of the others is a "Bush" (branchy moss), the rest grow nothing.
 * A saved bloom reads its values back over these.
 */
public class SymbioticBloomBlockEntity extends BlockEntity {
	public SymbioticBloomBlockEntity(BlockPos position, BlockState state) {
		super(HarmonySymbioticAscensionModBlockEntities.SYMBIOTIC_BLOOM.get(), position, state);
		// Bounds are inclusive, 1 to 3, so exactly one value in three makes it plantable.
		boolean plantable = Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1;
		this.getPersistentData().m_128379_("Plantable", plantable);
		// The && short-circuits, so the second roll happens only when the bloom is not plantable.
		// The odds are Plantable 1/3, Bush 2/3 × 1/4 = 1/6, and neither 1/2. The two flags are
		// never both true.
		this.getPersistentData().m_128379_("Bush", !plantable && Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1);
	}
}
