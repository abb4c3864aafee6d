// Stand-in for Forge's ForgeSpawnEggItem: only what this mod calls, plus its use on a block.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	/** The type the egg spawns. */
	public EntityType<? extends Mob> getType() {
		return type.get();
	}

	/** Used on a block: spawns the mob (SPAWN_EGG) in the block if it has no collision, else on the clicked face; one egg is used up unless instabuild. */
	@Override
	public InteractionResult useOn(Player player, InteractionHand hand, BlockPos pos, Direction face) {
		// Unlike Minecraft, spawners are not retyped.
		if (!(player.m_9236_() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		BlockPos at = level.m_8055_(pos).m_60812_(level, pos).m_83281_() ? pos : pos.m_121945_(face);
		if (getType().m_262496_(level, at, MobSpawnType.SPAWN_EGG) == null)
			return InteractionResult.PASS;
		ItemStack stack = player.m_21120_(hand);
		if (!player.m_150110_().f_35937_)
			stack.shrink(1);
		return InteractionResult.CONSUME;
	}
}
