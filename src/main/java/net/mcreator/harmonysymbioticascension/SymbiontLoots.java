/*
 * Maps entity ids to fixed loot tables. getFromEntity drops the namespace before the colon and
 * looks up the remaining path, returning null for a null id or an unlisted path. Several paths
 * share one SymbiontLoot instance, such as sheep and cow.
 */
package net.mcreator.harmonysymbioticascension;

import static net.mcreator.harmonysymbioticascension.LootElements.*;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SymbiontLoots {
	
	private static final Map<String, SymbiontLoot> ENTITY_LOOT_MAP = new HashMap<>();
	
	public static SymbiontLoot getFromEntity(Entity entity) {
		String id = entity.m_20078_();
		if(id == null) {
			return null;
		}
		// Only the segment after the first colon is used, so an id like x:symbiont_cow and a bare
		// symbiont_cow both map to HEALTH_ANIMAL.
		String entityName = id.contains(":") ? id.split(":")[1] : id;
		return ENTITY_LOOT_MAP.get(entityName);
	}
	
	/**
	 * HUMAN and VILLAGER list the same elements but are separate instances; BABY_VILLAGER adds
	 * claw and tendon.
	 */
	private static final SymbiontLoot HUMAN = new SymbiontLoot(SYMBIONT_SCRAP, SYMBIONT_MEAT, SYMBIONT_BONE, SYMBIONT_CORE);
	private static final SymbiontLoot VILLAGER = new SymbiontLoot(SYMBIONT_SCRAP, SYMBIONT_MEAT, SYMBIONT_BONE, SYMBIONT_CORE);
	private static final SymbiontLoot BABY_VILLAGER = new SymbiontLoot(SYMBIONT_SCRAP, SYMBIONT_MEAT, SYMBIONT_BONE, SYMBIONT_CLAW, SYMBIONT_CORE, SYMBIONT_TENDON);
	
	private static final SymbiontLoot HEALTH_ANIMAL = new SymbiontLoot(SYMBIONT_SCRAP, SYMBIONT_MEAT, SYMBIONT_BONE);
	private static final SymbiontLoot DAMAGE_ANIMAL = new SymbiontLoot(SYMBIONT_SCRAP, SYMBIONT_MEAT, SYMBIONT_CLAW);
	private static final SymbiontLoot ENDERMAN = new SymbiontLoot(SYMBIONT_SCRAP, SYMBIONT_ENDERPEARL, SYMBIONT_CORE, SYMBIONT_BONE, SYMBIONT_TENDON);
	private static final SymbiontLoot IMPERFECT_AQUATIC = new SymbiontLoot(SYMBIONT_SCRAP, SYMBIONT_MEAT, SYMBIONT_SCALE, SYMBIONT_BONE);
	
	private static final SymbiontLoot SMALL_IMPERFECT = new SymbiontLoot(SYMBIONT_SCRAP, SYMBIONT_MEAT, SYMBIONT_CLAW);
	private static final SymbiontLoot MEDIUM_IMPERFECT = new SymbiontLoot(SYMBIONT_SCRAP, SYMBIONT_MEAT, SYMBIONT_CLAW, SYMBIONT_BONE);
	private static final SymbiontLoot ANCIENT_WALKER = new SymbiontLoot(SYMBIONT_SCRAP, SYMBIONT_MEAT, SYMBIONT_CLAW, SYMBIONT_BONE, SYMBIONT_CORE);
	
	static {
		// The loot constants are declared above this block, so static initialization has already
		// built them when they are put here. Moving the block above them would store nulls.
		ENTITY_LOOT_MAP.put("symbiont_human", HUMAN);
		ENTITY_LOOT_MAP.put("symbiont_villager", VILLAGER);
		ENTITY_LOOT_MAP.put("baby_symbiont_villager",        BABY_VILLAGER);
		// Pig shares the claw table with wolf, and sheep shares the bone table with cow.
		ENTITY_LOOT_MAP.put("symbiont_pig",     DAMAGE_ANIMAL);
		ENTITY_LOOT_MAP.put("symbiont_sheep",     HEALTH_ANIMAL);
		ENTITY_LOOT_MAP.put("symbiont_cow",     HEALTH_ANIMAL);
		ENTITY_LOOT_MAP.put("symbiont_wolf",     DAMAGE_ANIMAL);
		ENTITY_LOOT_MAP.put("symbiont_enderman",     ENDERMAN);
		ENTITY_LOOT_MAP.put("aquatic_imperfect_creature", IMPERFECT_AQUATIC);
		ENTITY_LOOT_MAP.put("small_imperfect_creature", SMALL_IMPERFECT);
		ENTITY_LOOT_MAP.put("medium_imperfect_creature", MEDIUM_IMPERFECT);
		ENTITY_LOOT_MAP.put("ancient_walker", ANCIENT_WALKER);
	}
	
}
