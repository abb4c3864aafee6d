/*
 * Bursts a dead entity into flying flesh-piece entities on the server. spawnFrom stores the level,
 * random source, entity id and dispersion in fields and sizes the burst. For each slot it draws an
 * element through pickLootElement and launches a large piece carrying it, then adds twice as many
 * small pieces and plays a sound. The spawn helpers read those fields, so they only work inside
 * spawnFrom.
 */
package net.mcreator.harmonysymbioticascension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mcreator.harmonysymbioticascension.entity.FleshPieceEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class SymbiontLoot {
	
	private final List<LootElement> lootElements;
	/**
	 * These four fields are overwritten by every spawnFrom call.
	 */
	private String id;
	private int dispersion;
	private ServerLevel level;
	private RandomSource random;
	
	public SymbiontLoot(LootElement... lootElements) {
		this.lootElements = List.of(lootElements);
	}
	
	public int weight() {
		return lootElements.stream().mapToInt(LootElement::weight).sum();
	}
	
	public List<LootElement> lootElements() {
		return lootElements;
	}
	
	private static ResourceLocation SOUND = new ResourceLocation("harmony_symbiotic_ascension:flesh.explosion");
	
	/**
	 @param dispersion clamped to 0..10
	 */
	public void spawnFrom(Entity looter, int dispersion) {
		// Returns early when the looter's level has its f_46443_ flag set; past this check the
		// level is cast to ServerLevel.
		if(looter.m_9236_().f_46443_) {
			return;
		}
		dispersion = Math.min(10, Math.max(0, dispersion));
		double x = looter.m_20185_(), y = looter.m_20186_(), z = looter.m_20189_(), width = looter.m_20205_(), height = looter.m_20206_();
		level = (ServerLevel) looter.m_9236_();
		random = level.m_213780_();
		id = looter.m_20078_();
		this.dispersion = dispersion;
		Set<LootElement> uniqueElements = new HashSet<>();
		// Example: random 1, weight 40, dispersion 5, width 0.6 and height 1.8 give 12.4 * 0.9 =
		// 11.16, so 11 slots. The floor of 1 comes before the 0.9 scale, so any sum under about
		// 1.12 gives 0 slots.
		int totalPieces = (int) (Math.max(1, random.m_188503_(3) + weight() * 0.1 + dispersion + width + height) * 0.9);
		Map<LootElement, Integer> spawned = new HashMap<>();
		for(int piece = 0; piece < totalPieces; piece++) {
			LootElement lootElement = pickLootElement();
			// A unique element drawn a second time wastes its slot instead of being redrawn, so
			// fewer large pieces than slots may spawn.
			if(lootElement == null || (lootElement.unique() && uniqueElements.contains(lootElement))) {
				continue;
			}
			if(lootElement.unique()) {
				uniqueElements.add(lootElement);
			}
			spawned.put(lootElement, spawned.getOrDefault(lootElement, 0) + 1);
			spawnLargePiece(lootElement, piece, x, y, z);
		}
		for(int i = 0; i < totalPieces * 2; i++) {
			spawnSmallPiece(x, y, z);
		}
		// Volume rises with dispersion from 0.8 to 1.8, and pitch falls from 1 to just under 2.
		level.m_5594_(null, BlockPos.m_274561_(looter.m_20185_(), looter.m_20186_(), looter.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(SOUND),
				SoundSource.HOSTILE, 1.0f + dispersion * 0.1f - 0.2f, 1 + level.f_46441_.m_188501_());
	}
	
	/**
	 * Draws by amount(), not weight(). Each amount is jittered to amount - v + [0, 2v], where v =
	 * max(1, amount/2), and floored at 1; a cumulative scan then picks the index. For example,
	 * amount 6 draws a weight from 3 to 9.
	 */
	private LootElement pickLootElement() {
		List<Integer> weights = new ArrayList<>();
		for(LootElement loot : lootElements) {
    		int variation = Math.max(1, (int) (loot.amount() * 0.5f));
			weights.add(Math.max(1, loot.amount() - variation + random.m_188503_(variation * 2 + 1)));
		}
		int totalWeight = weights.stream().mapToInt(Integer::intValue).sum();
		int randomWeight = random.m_188503_(totalWeight);
		int cumulativeWeight = 0;
		for(int i = 0; i < lootElements.size(); i++) {
			cumulativeWeight += weights.get(i);
			if(randomWeight < cumulativeWeight) {
				return lootElements.get(i);
			}
		}
		return lootElements.get(random.m_188503_(lootElements.size()));
	}
	
	private void spawnLargePiece(LootElement lootElement, int piece, double x, double y, double z) {
		FleshPieceEntity entity = HarmonySymbioticAscensionModEntities.FLESH_PIECE.get().m_20615_(level);
		entity.m_6027_(x, y, z);
		// Example: weight 3 and dispersion 5 give lightness 0.7 and speed (0.1 + 0.56) * 0.5 =
		// 0.33. Weights of 12 or more make speed negative, and dispersion 0 zeroes all velocity.
		float weightNorm = lootElement.weight() / 10.0f;
		float lightness = 1.0f - weightNorm;
		float dispersionFactor = dispersion / 10.0f;
		float speed = (0.1f + lightness * 0.8f) * dispersionFactor;
		double dx = (random.m_188500_() - 0.5);
		double dz = (random.m_188500_() - 0.5);
		// Normalizing keeps horizontal speed equal to speed whatever direction was drawn; the
		// check avoids dividing by zero.
		double len = Math.sqrt(dx * dx + dz * dz);
		if(len != 0) {
			dx /= len;
			dz /= len;
		}
		dx *= speed;
		dz *= speed;
		double dy = (0.21 + lightness * 1.5 + random.m_188500_() * 0.2) * dispersionFactor;
		entity.m_20334_(dx, dy, dz);
		entity.f_19812_ = true;
		float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
		float horizontalDist = (float) Math.sqrt(dx * dx + dz * dz);
		float pitch = (float) -(Math.atan2(dy, horizontalDist) * 180.0 / Math.PI);
		yaw += (random.m_188501_() - 0.5f) * 10.0f;
		pitch += (random.m_188501_() - 0.5f) * 10.0f;
		entity.m_146922_(yaw);
		entity.m_146926_(pitch);
		float minSize = 0.7f;
		float maxSize = 1.25f;
		// Size runs from 0.7 to 1.25 by weight relative to this table's heaviest element. Weight 3
		// against 6 gives 0.975, rounded to 0.98, plus under 0.001 of jitter.
		float maxWeight = lootElements.stream().mapToInt(LootElement::weight).max().orElse(lootElement.weight());
		float relativeWeight = lootElement.weight() / maxWeight;
		float size = minSize + (maxSize - minSize) * relativeWeight;
		size = Math.round(size * 100) / 100.0f + random.m_188501_() * 0.001f;
		// Texture 1 has a chance of 1/8 + 7/8 * 1/3, about 42 percent.
		int texture = random.m_188503_(8) == 3 ? 1 : (1 + random.m_188503_(3));
		int model = 1 + random.m_188503_(3);
		// init runs on copy()'s result, not on lootElement, an element that SymbiontLoots lists in
		// several tables.
		LootElement piece_loot = lootElement.copy();
		piece_loot.init(id, size, texture, model);
		entity.m_20088_().m_135381_(FleshPieceEntity.DATA_LootElement, LootElement.asString(piece_loot));
		level.m_7967_(entity);
	}
	
	/**
	 * Speed here ignores dispersion: horizontal offsets stay within ±0.35 and upward speed runs
	 * from 0.1 to 0.6.
	 */
	private void spawnSmallPiece(double x, double y, double z) {
		FleshPieceEntity entity = HarmonySymbioticAscensionModEntities.FLESH_PIECE.get().m_20615_(level);
		entity.m_6027_(x, y, z);
		double dx = (random.m_188500_() - 0.5) * 0.7;
		double dz = (random.m_188500_() - 0.5) * 0.7;
		double dy = 0.1 + random.m_188500_() * 0.5;
		entity.m_20334_(dx, dy, dz);
		entity.f_19812_ = true;
		float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
		float horizontalDist = (float) Math.sqrt(dx * dx + dz * dz);
		float pitch = (float) -(Math.atan2(dy, horizontalDist) * 180.0 / Math.PI);
		yaw += (random.m_188501_() - 0.5f) * 10.0f;
		pitch += (random.m_188501_() - 0.5f) * 10.0f;
		entity.m_146922_(yaw);
		entity.m_146926_(pitch);
		float size = 0.8f + random.m_188501_() * 0.4f;
		size = Math.round(size * 100) / 100.0f;
		// Model 5 comes up two times in three, else 4. Texture 4 has a chance of 1/5 + 4/5 * 1/7,
		// else 5 to 10.
		int model = random.m_188503_(3) < 2 ? 5 : 4;
		int texture = random.m_188503_(5) == 3 ? 4 : (4 + random.m_188503_(7));
		LootElement piece_loot = new LootElement(() -> Items.f_41852_, 10, 10);
		piece_loot.init(id, size, texture, model);
		entity.m_20088_().m_135381_(FleshPieceEntity.DATA_LootElement, LootElement.asString(piece_loot));
		level.m_7967_(entity);
	}
	
}
