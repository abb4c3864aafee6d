/*
 * Drives the mod's player items and effects on a server started as a client dist, with the player
 * in survival mode. Tests call the player's own use, release, attack and drop methods and run
 * ticks between the calls. State is read from the stack's tag, the player's persistent data,
 * health, armour, food level, effects, attributes and item model properties. boot builds a new
 * server before each test and stop closes it after, so no test sees another's world or player. The
 * helpers wrap s.server.call: hold puts a new stack in the main hand, mob adds a mob at a
 * position, hit deals 2 damage to the player after a pause, and prop reads a model property.
 */
package net.mcreator.harmonysymbioticascension;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModItems;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.common.ForgeMod;

/** Issue 4: the items used by a player, the shield, the axe and the four effects, in a running server loaded as a client. */
class ItemsTest {
	@TempDir
	Path world;
	TestServer s;
	ServerPlayer p;

	@BeforeEach
	void boot() {
		NaturalSpawner.interval = 0;
		// Loading as a client makes available the ItemProperties and field-of-view hook that prop
		// and the bow test call.
		s = new TestServer(world, Dist.CLIENT);
		p = s.player;
		s.server.call(() -> {
			// Survival mode, so hits hurt the player and used items are used up.
			p.m_143403_(GameType.SURVIVAL);
			return null;
		});
	}

	@AfterEach
	void stop() {
		s.close();
	}

	private <T> T on(Supplier<T> action) {
		return s.server.call(action);
	}

	/**
	 * Returns the very stack put in the hand, so a test can watch its damage and tag change as the
	 * item acts on it.
	 */
	private ItemStack hold(Supplier<Item> item) {
		return on(() -> {
			ItemStack stack = new ItemStack(item.get());
			p.m_21008_(InteractionHand.MAIN_HAND, stack);
			return stack;
		});
	}

	private <T extends Mob> T mob(EntityType<T> type, double x, double y, double z) {
		return on(() -> {
			T m = type.m_20615_(s.level);
			m.m_21557_(true);
			m.m_6034_(x, y, z);
			s.level.m_7967_(m);
			return m;
		});
	}

	/**
	 * The mod keeps bowCharge, bowLoading, clockCharge, BowFovChanger and effectAmplifier in this
	 * entity tag, not on the item stack.
	 */
	private CompoundTag data(Entity e) {
		return e.getPersistentData();
	}

	private boolean hit(Entity direct, Entity attacker) {
		// The 20 ticks let the protection left over from the previous hit run out, so each hit is
		// judged on its own.
		s.server.runTicks(20);
		// When direct and attacker are the same entity, the melee damage type is used; when they
		// differ, the type with a separate direct entity is used, which the shield treats as a
		// projectile. The result is true when damage was taken and false when it was blocked.
		return on(() -> p.m_6469_(p.m_269291_().m_269079_(direct == attacker ? DamageTypes.f_268566_ : DamageTypes.f_268739_, direct, attacker), 2));
	}

	private float prop(ItemStack stack, String name) {
		// Called with a null level and seed 0, for the player as the holder.
		return ItemProperties.getProperty(stack.m_41720_(), new ResourceLocation("harmony_symbiotic_ascension", name)).call(stack, null, p, 0);
	}

	@Test
	void raisedShieldBlocksFromTheFrontTakingWearAndLetsTheBackThrough() {
		ItemStack shield = hold(HarmonySymbioticAscensionModItems.SYMBIOTIC_SHIELD::get);
		// Pillagers stand three blocks in front of and behind the player on z. The creeper at z 2
		// is passed as the direct entity, so hit uses the projectile damage type.
		Mob front = mob(EntityType.PILLAGER, 0.5, 64, 3.5), back = mob(EntityType.PILLAGER, 0.5, 64, -2.5);
		Entity arrow = mob(EntityType.CREEPER, 0.5, 64, 2);
		assertTrue(hit(front, front), "a shield never raised blocks nothing");
		assertEquals(0, shield.m_41773_());

		// Raising sets the stack's blocking flag and the parry property to 1; an unworn shield
		// reports the BOW animation.
		on(() -> p.useItem(InteractionHand.MAIN_HAND));
		assertEquals(1, shield.m_41784_().m_128459_("blocking"));
		assertEquals(UseAnim.BOW, shield.m_41720_().m_6164_(shield));
		assertEquals(1f, prop(shield, "symbiotic_shield_parring"));
		assertFalse(hit(arrow, front), "a projectile on an unworn shield");
		// The first projectile on an unworn shield costs 3 durability, after which the animation
		// is BLOCK. A later projectile costs 1 (3 to 4), a front melee hit costs 3 (4 to 7), and a
		// hit from behind goes through with no wear.
		assertEquals(3, shield.m_41773_());
		assertEquals(UseAnim.BLOCK, shield.m_41720_().m_6164_(shield));
		assertFalse(hit(arrow, front));
		assertEquals(4, shield.m_41773_(), "a projectile wears a worn shield by 1");
		assertFalse(hit(front, front));
		assertEquals(7, shield.m_41773_());
		assertTrue(hit(back, back), "a hit from behind goes through");
		assertEquals(7, shield.m_41773_());

		on(() -> {
			p.releaseUsingItem();
			return null;
		});
		assertEquals(0, prop(shield, "symbiotic_shield_parring"));
		assertTrue(hit(front, front), "a lowered shield blocks nothing");
		// Raises the shield again and drops the whole stack. The only ItemEntity in the level is
		// then the shield, and its tag must show it lowered.
		ItemStack thrown = on(() -> {
			p.useItem(InteractionHand.MAIN_HAND);
			p.drop(true);
			return s.level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).findFirst().get();
		});
		assertEquals(0, thrown.m_41784_().m_128459_("blocking"), "a dropped shield is lowered");
	}

	@Test
	void bowChargesAsDrawnZoomsShootsAndResetsOnRelease() {
		ItemStack bow = hold(HarmonySymbioticAscensionModItems.SYMBIOTIC_BOW::get), arrows = new ItemStack(Items.ARROW, 2);
		on(() -> {
			p.m_150109_().m_6836_(5, arrows);
			return null;
		});
		Mob target = mob(EntityType.PILLAGER, 0.5, 64, 6.5);
		float full = target.m_21223_();
		on(() -> p.useItem(InteractionHand.MAIN_HAND));
		// After 10 ticks of drawing, the charge is 10 and BowFovChanger is 7 × 0.0066 = 0.0462.
		// The field-of-view modifier is then 1 - 0.0462 = 0.9538, and the charge property is 10/50
		// = 0.2.
		s.server.runTicks(10);
		assertTrue(data(p).m_128471_("bowLoading"));
		assertEquals(10, data(p).m_128459_("bowCharge"));
		assertEquals(7 * 0.0066f, data(p).m_128457_("BowFovChanger"), 1e-5);
		assertEquals(1 - 7 * 0.0066f, ForgeHooksClient.getFieldOfViewModifier(p, 1f), 1e-5);
		assertEquals(0.2f, prop(bow, "symbiotic_bow_charge"), 1e-6);
		// Sixty more ticks would reach 70, but the charge is held at 50.
		s.server.runTicks(60);
		assertEquals(50, data(p).m_128459_("bowCharge"), "the charge stops at the stack's maximum");
		// Releasing clears loading and charge. The field-of-view hook then returns 1 once, and
		// after that passes its argument through.
		on(() -> {
			p.releaseUsingItem();
			return null;
		});
		assertFalse(data(p).m_128471_("bowLoading"));
		assertEquals(0, data(p).m_128459_("bowCharge"));
		assertEquals(1f, ForgeHooksClient.getFieldOfViewModifier(p, 1.1f), "the zoom resets once");
		assertEquals(1.1f, ForgeHooksClient.getFieldOfViewModifier(p, 1.1f));
		// Within 5 ticks the arrow hits the pillager 6 blocks ahead; one of the two arrows is used
		// and the bow takes 1 damage.
		s.server.runTicks(5);
		assertTrue(target.m_21223_() < full, "the arrow hit the mob in front");
		assertEquals(1, arrows.m_41613_());
		assertEquals(1, bow.m_41773_());
		// Releasing straight after use, with no ticks between, fires nothing.
		on(() -> p.useItem(InteractionHand.MAIN_HAND));
		on(() -> {
			p.releaseUsingItem();
			return null;
		});
		assertEquals(1, arrows.m_41613_(), "too short a draw shoots nothing");
	}

	@Test
	void theSymbioticSetTakesItsArmourOffAHitWhileWorn() {
		Mob attacker = mob(EntityType.PILLAGER, 0.5, 64, 3.5);
		// The first, unarmoured hit measures the bare damage that the armoured hit is compared
		// with.
		float full = p.m_21223_();
		assertTrue(hit(attacker, attacker));
		float bare = full - p.m_21223_();
		on(() -> {
			Map.<EquipmentSlot, Supplier<Item>>of(EquipmentSlot.HEAD, HarmonySymbioticAscensionModItems.SYMBIOTIC_HELMET::get, EquipmentSlot.CHEST, HarmonySymbioticAscensionModItems.SYMBIOTIC_CHESTPLATE::get,
					EquipmentSlot.LEGS, HarmonySymbioticAscensionModItems.SYMBIOTIC_LEGGINGS::get, EquipmentSlot.FEET, HarmonySymbioticAscensionModItems.SYMBIOTIC_BOOTS::get)
					.forEach((slot, piece) -> p.m_8061_(slot, new ItemStack(piece.get())));
			return null;
		});
		float before = p.m_21223_();
		assertTrue(hit(attacker, attacker));
		// The full set gives 20 armour, and the damage follows armour reduction with no toughness,
		// bare × (1 - (20 - bare/2)/25). For example, a bare 2 would drop to 2 × 0.24 = 0.48.
		assertEquals(20, p.m_21230_());
		assertEquals(bare * (1 - (20 - bare / 2) / 25), before - p.m_21223_(), 1e-5);
		on(() -> {
			p.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			return null;
		});
		// One tick after the chestplate is taken off, armour reads 12, so that piece alone gave 8.
		s.server.runTicks(1);
		assertEquals(12, p.m_21230_(), "a piece taken off gives nothing");
	}

	@Test
	void clockIsConsumedAfterAHundredTicksOfUseUnlessReleased() {
		ItemStack clock = hold(HarmonySymbioticAscensionModItems.SYMBIOTIC_CLOCK::get);
		on(() -> p.useItem(InteractionHand.MAIN_HAND));
		s.server.runTicks(4);
		// After 4 ticks of use the clock face property reads 0.1.
		assertEquals(0.1f, prop(clock, "symbiotic_clock_symbiontic_clock"), 1e-6, "the face turns on the fourth tick");
		s.server.runTicks(46);
		on(() -> {
			p.releaseUsingItem();
			return null;
		});
		// The release came after 50 ticks of use, and 100 idle ticks later the clock is still
		// there.
		s.server.runTicks(100);
		assertFalse(clock.m_41619_(), "a released clock stops charging");
		on(() -> p.useItem(InteractionHand.MAIN_HAND));
		// These 52 ticks follow the earlier 50, making 102 ticks of use in all. The clock is then
		// used up, leaving Critical Damage at amplifier 2 for over 1190 ticks, a chat line with
		// the point count, and clockCharge back at 0.
		s.server.runTicks(52);
		assertTrue(clock.m_41619_());
		MobEffectInstance crit = p.m_21124_(HarmonySymbioticAscensionModMobEffects.CRITICAL_DAMAGE.get());
		assertEquals(2, crit.m_19564_());
		assertTrue(crit.m_19557_() > 1190);
		assertEquals("§40 symbiosis points", s.lastMessage());
		assertEquals(0, data(p).m_128459_("clockCharge"));
	}

	@Test
	void milkBucketIsDrunkAfterFortyTicksUnlessReleased() {
		ItemStack milk = hold(HarmonySymbioticAscensionModItems.MILK_BUCKET::get);
		on(() -> p.useItem(InteractionHand.MAIN_HAND));
		s.server.runTicks(30);
		on(() -> {
			p.releaseUsingItem();
			return null;
		});
		// A 30-tick drink released early clears the drinking flag and drinkTime on the stack, and
		// the same stack stays in the hand.
		assertFalse(milk.m_41784_().m_128471_("drinking"));
		assertEquals(0, milk.m_41784_().m_128459_("drinkTime"));
		s.server.runTicks(20);
		assertSame(milk, p.m_21205_());
		on(() -> p.useItem(InteractionHand.MAIN_HAND));
		// Forty-one unbroken ticks finish the drink: the hand empties, Opportunist is given at
		// amplifier 2 together with MobEffects.f_19604_, and the food level ends at 14.
		s.server.runTicks(41);
		assertTrue(p.m_21205_().m_41619_());
		assertEquals(2, p.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19564_());
		assertTrue(p.m_21023_(MobEffects.f_19604_));
		assertEquals(14, p.m_36324_().m_38702_());
	}

	@Test
	void milkBucketDrunkFromTheOffHandEmptiesThatHandOnce() {
		ItemStack arrows = on(() -> {
			ItemStack stack = new ItemStack(Items.ARROW, 2);
			p.m_21008_(InteractionHand.MAIN_HAND, stack);
			p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(HarmonySymbioticAscensionModItems.MILK_BUCKET.get()));
			// The milk is drunk from the off hand while the main hand holds two arrows.
			p.useItem(InteractionHand.OFF_HAND);
			return stack;
		});
		s.server.runTicks(41);
		// Only the off hand empties, and the arrows in the main hand keep their count.
		assertTrue(p.m_21206_().m_41619_());
		assertSame(arrows, p.m_21205_());
		assertEquals(2, arrows.m_41613_());
		assertTrue(p.m_21023_(MobEffects.f_19604_));
		// Twenty more ticks leave the food level at 14, so the drink took effect once.
		s.server.runTicks(20);
		assertEquals(14, p.m_36324_().m_38702_(), "drunk once");
	}

	@Test
	void foodsFeedAndSpoiledFoodStarvesAndSickens() {
		// the spoiled food last, so that no food's check sees the effects of another
		int[] expected = { 8, 16, 11 };
		List<Supplier<Item>> foods = List.of(HarmonySymbioticAscensionModItems.SYMBIONT_MEAT::get, HarmonySymbioticAscensionModItems.COOKED_SYMBIONT_MEAT::get,
				HarmonySymbioticAscensionModItems.SYMBIOTIC_SPOILED_FOOD::get);
		on(() -> {
			// The food level starts at 5. Raw meat raises it to 8 (+3), cooked meat to 16 (+8),
			// and spoiled food lowers it to 11 (-5).
			p.m_36324_().m_38705_(5);
			return null;
		});
		for (int i = 0; i < expected.length; i++) {
			ItemStack food = hold(foods.get(i));
			on(() -> p.useItem(InteractionHand.MAIN_HAND));
			s.server.runTicks(40);
			assertTrue(food.m_41619_());
			assertEquals(expected[i], p.m_36324_().m_38702_());
			// Only the spoiled food brings MobEffects.f_19604_ and Opportunist.
			assertEquals(i == 2, p.m_21023_(MobEffects.f_19604_));
			assertEquals(i == 2, p.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()));
		}
	}

	@Test
	void axeHitAlsoStrikesTheMobsAroundTheTargetButNotTheAttacker() {
		hold(HarmonySymbioticAscensionModItems.SYMBIOTIC_AXE::get);
		// The target is 1.5 blocks ahead of the player on z. Near is 1 block from the target, far
		// is 4 blocks away, and the symbiont cow is 1 block away on the other side.
		Mob target = mob(EntityType.PILLAGER, 0.5, 64, 1.5), near = mob(EntityType.PILLAGER, 1.5, 64, 1.5), far = mob(EntityType.PILLAGER, 4.5, 64, 1.5);
		Mob symbiont = mob(HarmonySymbioticAscensionModEntities.SYMBIONT_COW.get(), -0.5, 64, 1.5);
		float full = near.m_21223_(), symbiontFull = symbiont.m_21223_(), own = p.m_21223_();
		assertTrue(on(() -> p.attack(target)));
		// Near takes 5 damage and far none; the symbiont cow loses 10, being struck twice, and the
		// player's own health is unchanged.
		assertEquals(full - 5, near.m_21223_(), 1e-4);
		assertEquals(full, far.m_21223_());
		assertEquals(symbiontFull - 10, symbiont.m_21223_(), 1e-4, "symbionts are struck twice");
		assertEquals(own, p.m_21223_());
	}

	@Test
	void criticalDamageKeepsItsAmplifierWhileItLastsAndIsRefusedBySymbionts() {
		MobEffect crit = HarmonySymbioticAscensionModMobEffects.CRITICAL_DAMAGE.get();
		Mob symbiont = mob(HarmonySymbioticAscensionModEntities.SYMBIONT_COW.get(), 5, 64, 5);
		// The && joins the two adds into one returned value; the symbiont's add runs only if the
		// player's add returns true.
		on(() -> p.m_7292_(new MobEffectInstance(crit, 100, 2)) && symbiont.m_7292_(new MobEffectInstance(crit, 100, 2)));
		s.server.runTicks(1);
		// One tick later the player's data holds amplifier 2, while the symbiont has shed the
		// effect and still reads 0.
		assertEquals(2, data(p).m_128459_("effectAmplifier"));
		assertFalse(symbiont.m_21023_(crit));
		assertEquals(0, data(symbiont).m_128459_("effectAmplifier"));
	}

	@Test
	void opportunistDrawsIdleSymbiontsAndCarriesModifiers() {
		MobEffect opp = HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get();
		Mob symbiont = mob(HarmonySymbioticAscensionModEntities.SYMBIONT_COW.get(), 20.5, 64, 0.5);
		double speed = p.m_21133_(Attributes.f_22283_), gravity = p.m_21133_(ForgeMod.ENTITY_GRAVITY.get());
		// Amplifier 254 is level 255, and each level lowers speed and raises gravity by 0.001: 255
		// × 0.001 = 0.255, applied as soon as the effect is added.
		on(() -> p.m_7292_(new MobEffectInstance(opp, 600, 254)) && symbiont.m_7292_(new MobEffectInstance(opp, 600, 0)));
		assertEquals(speed - 0.255, p.m_21133_(Attributes.f_22283_), 1e-6);
		assertEquals(gravity + 0.255, p.m_21133_(ForgeMod.ENTITY_GRAVITY.get()), 1e-6);
		// Over 500 ticks the symbiont drops its own copy of the effect, and the player's effect
		// has turned its path target to the player's position.
		s.server.runTicks(500);
		assertFalse(symbiont.m_21023_(opp), "symbionts lose it");
		assertEquals(p.m_20182_(), symbiont.m_21573_().getTargetPos(), "1 in 11 a tick at this amplifier");
	}

	@Test
	void paralysisHoldsOnTheGroundAndDropsSteadilyInTheAir() {
		MobEffect par = HarmonySymbioticAscensionModMobEffects.PARALYSIS.get();
		Mob ground = mob(EntityType.PILLAGER, 5.5, 64, 5.5), air = mob(EntityType.PILLAGER, 10.5, 100, 10.5);
		Mob symbiont = mob(HarmonySymbioticAscensionModEntities.SYMBIONT_COW.get(), -5, 64, 5);
		s.server.runTicks(10);
		double y = on(() -> {
			for (Mob m : List.of(symbiont, ground, air)) {
				m.m_7292_(new MobEffectInstance(par, 100, 0));
				// Each mob is pushed +1 on x in the same call, so the next tick shows whether the
				// push moved it.
				m.m_20256_(m.m_20184_().m_82520_(1, 0, 0));
			}
			return air.m_20186_();
		});
		s.server.runTicks(1);
		// Both paralysed mobs keep their x. The mob in the air drops exactly 0.33 in that tick
		// instead of falling normally.
		assertEquals(5.5, ground.m_20185_(), 1e-6);
		assertEquals(10.5, air.m_20185_(), 1e-6);
		assertEquals(y - 0.33, air.m_20186_(), 1e-6, "the fall speed is replaced");
		assertFalse(symbiont.m_21023_(par), "symbionts cannot be paralysed");
	}

	@Test
	void effectsEndAtTheirDurationAndCleanUp() {
		MobEffect[] all = { HarmonySymbioticAscensionModMobEffects.CRITICAL_DAMAGE.get(), HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get(),
				HarmonySymbioticAscensionModMobEffects.PARALYSIS.get(), HarmonySymbioticAscensionModMobEffects.VULNERABILITY.get() };
		double speed = p.m_21133_(Attributes.f_22283_), gravity = p.m_21133_(ForgeMod.ENTITY_GRAVITY.get());
		on(() -> {
			for (MobEffect e : all)
				p.m_7292_(new MobEffectInstance(e, 5, 1));
			return null;
		});
		s.server.runTicks(2);
		assertEquals(1, data(p).m_128459_("effectAmplifier"));
		// By tick 7 every effect has ended, so the stored amplifier must be 0 again and speed and
		// gravity must match their earlier values.
		s.server.runTicks(5);
		for (MobEffect e : all)
			assertFalse(p.m_21023_(e));
		assertEquals(0, data(p).m_128459_("effectAmplifier"));
		assertEquals(speed, p.m_21133_(Attributes.f_22283_), 1e-9);
		assertEquals(gravity, p.m_21133_(ForgeMod.ENTITY_GRAVITY.get()), 1e-9);
		on(() -> {
			// A push of 1 on x must now carry the player past x 0.6.
			p.m_20256_(new Vec3(1, 0, 0));
			return null;
		});
		s.server.runTicks(1);
		assertTrue(p.m_20185_() > 0.6, "no longer held in place");
	}
}
