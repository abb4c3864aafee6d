/*
 * Runs on every living-entity tick and hands a pending animation name to the animationprocedure
 * field of seventeen mod entity types. Each block reads getSyncedAnimation() and treats any value
 * other than "undefined" as a request. For a request it resets the synced value to "undefined" and
 * copies the name into animationprocedure. The checks are separate if statements with no early
 * exit, so every one is tested on each event.
 */
package net.mcreator.harmonysymbioticascension.init;

import net.mcreator.harmonysymbioticascension.entity.AncientWalkerEntity;
import net.mcreator.harmonysymbioticascension.entity.AquaticImperfectCreatureEntity;
import net.mcreator.harmonysymbioticascension.entity.BabySymbiontVillagerEntity;
import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.mcreator.harmonysymbioticascension.entity.InfectedEntity;
import net.mcreator.harmonysymbioticascension.entity.MediumImperfectCreatureEntity;
import net.mcreator.harmonysymbioticascension.entity.PrimordialSilentEntity;
import net.mcreator.harmonysymbioticascension.entity.ShifterEntity;
import net.mcreator.harmonysymbioticascension.entity.SmallImperfectCreatureEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontCowEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontEndermanEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontHumanEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontPigEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontSheepEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontVillagerEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontWolfEntity;
import net.mcreator.harmonysymbioticascension.entity.TendrilEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is named, so the handler goes on the default Forge event bus, and onEntityTick must stay
 * static to be found.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Returns before any type check when the event or its entity is null.
		if (event == null || event.getEntity() == null)
			return;
		if (event.getEntity() instanceof ShifterEntity entityToAnimate) {
			// getSyncedAnimation() must not return null, because equals is called on its result.
			String animationName = entityToAnimate.getSyncedAnimation();
			// Example: a synced value of "attack" is reset to "undefined" and "attack" goes into
			// animationprocedure. If a later tick reads "undefined", this block does nothing and
			// animationprocedure keeps "attack".
			if (!animationName.equals("undefined")) {
				// The reset and the copy both use the local animationName, so swapping these two
				// lines would not change what animationprocedure receives.
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		// Same handoff for TendrilEntity. Each type needs its own block here because the three
		// members are reached through the pattern variable's concrete type.
		if (event.getEntity() instanceof TendrilEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		if (event.getEntity() instanceof SymbiontHumanEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		if (event.getEntity() instanceof SymbiontCowEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		if (event.getEntity() instanceof SymbiontSheepEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		if (event.getEntity() instanceof SymbiontPigEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		// The comparison is case-sensitive, so a value such as "Undefined" counts as a request and
		// is copied.
		if (event.getEntity() instanceof InfectedEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		if (event.getEntity() instanceof SymbiontVillagerEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		if (event.getEntity() instanceof AncientWalkerEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		if (event.getEntity() instanceof PrimordialSilentEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		// The baby villager gets its own block; a match here does not depend on any of the earlier
		// checks.
		if (event.getEntity() instanceof BabySymbiontVillagerEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		if (event.getEntity() instanceof MediumImperfectCreatureEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		if (event.getEntity() instanceof SmallImperfectCreatureEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		if (event.getEntity() instanceof SymbiontWolfEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		// The aquatic creature's animationprocedure is set here, separately from the head rotation
		// its model applies in setCustomAnimations.
		if (event.getEntity() instanceof AquaticImperfectCreatureEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		if (event.getEntity() instanceof SymbiontEndermanEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
		// This is the last check. A new animated entity type needs another block of this shape, or
		// this handler never copies its synced name into animationprocedure.
		if (event.getEntity() instanceof EvolvedShifterEntity entityToAnimate) {
			String animationName = entityToAnimate.getSyncedAnimation();
			if (!animationName.equals("undefined")) {
				entityToAnimate.setAnimation("undefined");
				entityToAnimate.animationprocedure = animationName;
			}
		}
	}
}
