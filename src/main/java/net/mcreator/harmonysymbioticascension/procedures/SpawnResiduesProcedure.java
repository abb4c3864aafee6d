/*
 * Fills the area around a position with residue blocks, in an amount scaled by the given entity's
 * size, and only on the server. execute turns bounding-box width times height into counts, sets
 * one big residue at the position itself, then hands the medium and small counts to spawnAround.
 * spawnAround scatters blocks by Gaussian offsets, settles each on the ground with fixSpawnPos,
 * and skips occupied cells or cells resting on a residue-tagged block. Each picker chooses one of
 * three variants with fixed weights.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.Random;
import java.util.function.Function;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnResiduesProcedure {
	// TAG DEFINITION
	private static final TagKey<Block> RESIDUE_TAG =
			BlockTags.create(new ResourceLocation("harmony", "residues"));

	// EXECUTE
	public static void execute(LevelAccessor world, BlockPos pos, Entity entity) {
		if (!(world instanceof ServerLevel serverWorld) || entity == null)
			return;

		Random rand = new Random();

		// --- PHYSICAL ENTITY SCALING ---
		float area = entity.getBbWidth() * entity.getBbHeight();
		// Clamped to 0.5..6. A 0.6 by 1.95 box gives area 1.17, so one medium and 2 + 2 = 4 small
		// residues; at the cap of 6 it is 4 medium and 14 small.
		area = Math.max(0.5f, Math.min(area, 6f));

		// 1️⃣ BIG RESIDUE
		int bigCount = 1 + (int)(area / 3.0f);

		// 2️⃣ MEDIUM RESIDUES (scales significantly)
		int mediumCount = 1 + (int)(area / 2.0f);

		// 3️⃣ SMALL RESIDUES (base + scaling)
		int smallCount = 2 + (int)(area * 2f);

		// --- BIG RESIDUE (center) ---
		BlockState big = getRandomBig(rand);
		// The centre is not passed through fixSpawnPos, so the big residue appears only if pos
		// itself is replaceable.
		placeResidueIfFree(serverWorld, pos, big);

		// --- MEDIUM ---
		spawnAround(serverWorld, pos, mediumCount, 2,
				r -> getRandomMedium(r));

		// --- SMALL ---
		spawnAround(serverWorld, pos, smallCount, 3,
				r -> getRandomSmall(r));
	}

	// PLACE ONLY IF FREE
	private static void placeResidueIfFree(ServerLevel world, BlockPos pos, BlockState state) {
		if (world.getBlockState(pos).canBeReplaced()) {
			world.setBlock(pos, state, 3);
		}
	}

	// SPAWN AROUND con concentrazione centrale dinamica
	private static void spawnAround(ServerLevel world, BlockPos center, int count, int radius,
									Function<Random, BlockState> generator) {
		Random rand = new Random();

		for (int i = 0; i < count; i++) {
			// Genera distribuzione gaussiana con sigma variabile
			double sigma = radius * 0.2; // 20% del raggio massimo
			double dx = rand.nextGaussian() * sigma;
			double dz = rand.nextGaussian() * sigma;

			// Converti in offset intero
			int offsetX = (int)Math.round(dx);
			int offsetZ = (int)Math.round(dz);

			BlockPos targetPos = center.offset(offsetX, 0, offsetZ);
			BlockPos fixed = fixSpawnPos(world, targetPos);
			BlockPos below = fixed.below();

			if (!world.getBlockState(fixed).canBeReplaced()) continue;
			// Stops residues stacking on residues; skipped draws are not retried, so fewer than
			// count blocks may appear.
			if (world.getBlockState(below).is(RESIDUE_TAG)) continue;

			world.setBlock(fixed, generator.apply(rand), 3);
		}
	}

	// ------------------- SPAWN LOGIC -------------------

	private static BlockState getRandomSmall(Random r) {
		// Over 0..2.44 the first variant takes 1.0 (about 41%), the second 0.8 (about 33%) and the
		// third 0.64 (about 26%); the medium and big pickers split the same way.
		double n = r.nextDouble() * 2.44;

		if (n < 1.0)
			return HarmonySymbioticAscensionModBlocks.RESIDUES_1.get().defaultBlockState();
		else if (n < 1.8)
			return HarmonySymbioticAscensionModBlocks.RESIDUES_4.get().defaultBlockState();
		else
			return HarmonySymbioticAscensionModBlocks.RESIDUES_7.get().defaultBlockState();
	}

	private static BlockState getRandomMedium(Random r) {
		double n = r.nextDouble() * 2.44;

		if (n < 1.0)
			return HarmonySymbioticAscensionModBlocks.RESIDUES_2.get().defaultBlockState();
		else if (n < 1.8)
			return HarmonySymbioticAscensionModBlocks.RESIDUES_5.get().defaultBlockState();
		else
			return HarmonySymbioticAscensionModBlocks.RESIDUES_8.get().defaultBlockState();
	}

	private static BlockState getRandomBig(Random r) {
		double n = r.nextDouble() * 2.44;

		if (n < 1.0)
			return HarmonySymbioticAscensionModBlocks.RESIDUES_3.get().defaultBlockState();
		else if (n < 1.8)
			return HarmonySymbioticAscensionModBlocks.RESIDUES_6.get().defaultBlockState();
		else
			return HarmonySymbioticAscensionModBlocks.RESIDUES_9.get().defaultBlockState();
	}

	// TROVA POSIZIONE LIBERA
	private static BlockPos fixSpawnPos(ServerLevel world, BlockPos pos) {
		// Sinks while this cell and the one below are replaceable, then climbs out of any solid
		// block, each loop bounded by build limits. A target at y 70 over ground at 64 ends at 65;
		// one inside a hill climbs to the first replaceable cell.
		BlockPos temp = pos;

		// Scendi se sopra due blocchi liberi
		while (world.getBlockState(temp).canBeReplaced() &&
				world.getBlockState(temp.below()).canBeReplaced() &&
				temp.getY() > world.getMinBuildHeight()) {
			temp = temp.below();
		}

		// Sali se su blocco solido
		while (!world.getBlockState(temp).canBeReplaced() && temp.getY() < world.getMaxBuildHeight()) {
			temp = temp.above();
		}

		return temp;
	}
}
