// Stand-in for Minecraft's BowItem: only what this mod calls, plus the shot on release.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BowItem extends Item {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	/** use: starts drawing. */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(hand == InteractionHand.MAIN_HAND ? player.m_21205_() : player.m_21206_());
	}

	/**
	 * releaseUsing: a player with an arrow in his inventory (in creative, none needed and none
	 * used) shoots one from his eyes along his look, at three times the power of the draw; a draw
	 * under a power of 0.1 shoots nothing. Each shot wears the bow by one.
	 */
	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof Player player) || level.m_5776_())
			return;
		boolean creative = player.m_150110_().f_35937_;
		// Only plain arrows, searched by slot; Minecraft checks held arrows first and also accepts
		// tipped or spectral ones.
		ItemStack arrows = arrows(player.m_150109_());
		float power = power(m_8105_(stack) - timeLeft);
		if (arrows.m_41619_() && !creative || power < 0.1f)
			return;
		Arrow arrow = new Arrow(level, player);
		Vec3 look = player.m_20154_();
		arrow.m_6686_(look.x, look.y, look.z, power * 3, 1);
		level.m_7967_(arrow);
		stack.m_41622_(1, player, p -> {});
		if (!creative)
			arrows.shrink(1);
	}

	/** The draw in seconds t gives (t * t + 2 * t) / 3, up to 1. */
	private static float power(int ticks) {
		float t = ticks / 20f;
		return Math.min(1, (t * t + 2 * t) / 3);
	}

	/** The first stack of arrows in the inventory, or an empty stack. */
	private static ItemStack arrows(Inventory inventory) {
		for (int i = 0; i < inventory.m_6643_(); i++)
			if (inventory.m_8020_(i).m_41720_() == Items.ARROW)
				return inventory.m_8020_(i);
		return ItemStack.f_41583_;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}
}
