/*
 * Reacts to a player breaking a block, through the Forge break event or a direct call. Breaking a
 * block tagged minecraft:plants or minecraft:logs raises the world's TreeKiller counter up to a
 * limit that grows with the square root of the player count; reaching it resets the counter and
 * adds 0.03 SymbiosisPoints, syncing world variables after each change. Breaking a harmony:blocks
 * block has a one-in-five chance, for players not in creative mode, of granting or stacking
 * OPPORTUNIST.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlockIsBrokenProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getLevel(), event.getState(), event.getPlayer());
	}

	/**
	 * Entry point for callers without an event; the event argument is passed as null.
	 */
	public static void execute(LevelAccessor world, BlockState blockstate, Entity entity) {
		execute(null, world, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		double CustomPlayerNumber = 0;
		if (entity instanceof Player) {
			if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:plants"))) || blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
				CustomPlayerNumber = 0;
				// Counts the world's players by looping over a copy of the player list.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					CustomPlayerNumber = CustomPlayerNumber + 1;
				}
				// The limit is round(√(67 × players)): one player gives 8, so eight breaks raise
				// TreeKiller to 8 and the ninth resets it and adds 0.03 SymbiosisPoints; two
				// players give 12, a reward every thirteenth break.
				if (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).TreeKiller < Math.round(Math.sqrt(67 * CustomPlayerNumber))) {
					HarmonySymbioticAscensionModVariables.WorldVariables.get(world).TreeKiller = HarmonySymbioticAscensionModVariables.WorldVariables.get(world).TreeKiller + 1;
					HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
				} else {
					HarmonySymbioticAscensionModVariables.WorldVariables.get(world).TreeKiller = 0;
					HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
					HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints = HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints + 0.03;
					HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
				}
			} else if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("harmony:blocks")))) {
				// Only 3 out of 1 to 5 passes, a one-in-five chance.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 3) {
					if (!new Object() {
						// Server players are read from their game mode manager and client players
						// from the connection's player info entry; anything else counts as not
						// creative.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entity)) {
						// Stacks only when OPPORTUNIST is already present below amplifier 4; with
						// no effect, or amplifier 4 or more, the else branch adds an amplifier-0
						// instance.
						if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()) ? _livEnt.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19564_() : 0) < 4
								&& entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get())) {
							// Adds 1875 to 2708 ticks to the remaining time and one amplifier
							// level, e.g. amplifier 2 with 1000 ticks left becomes amplifier 3
							// with 2875 to 3708.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get(),
										(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get())
												? _livEnt1.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19557_()
												: 0) + 1875 + Mth.m_216271_(RandomSource.m_216327_(), 0, 833),
										(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get())
												? _livEnt2.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19564_()
												: 0) + 1,
										true, false));
						} else {
							// A fresh effect lasts 1875 to 3352 ticks.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get(), 1875 + Mth.m_216271_(RandomSource.m_216327_(), 0, 1477), 0, true, false));
						}
					}
				}
			}
		}
	}
}
