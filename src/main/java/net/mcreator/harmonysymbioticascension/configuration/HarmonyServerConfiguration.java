/*
 * The server config spec is built once, in a static initialiser, from five sections: three realm
 * times in hours, a symbiont point bonus and search radius, a per-tick cap, a spawn interval in
 * seconds, and a spawn chance. Each define call adds a key to the shared builder and returns the
 * typed value holder kept in a static field. SPEC is built only after every define call, so the
 * holders and the spec describe the same keys.
 */
package net.mcreator.harmonysymbioticascension.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class HarmonyServerConfiguration {
   /**
    * Shared builder; push and pop set which section the next define call lands in, so each push is
    * matched by a pop before the next section starts.
    */
   public static final net.minecraftforge.common.ForgeConfigSpec.Builder BUILDER = new net.minecraftforge.common.ForgeConfigSpec.Builder();
  public static final net.minecraftforge.common.ForgeConfigSpec SPEC;
  public static final net.minecraftforge.common.ForgeConfigSpec.DoubleValue FIRST_REALM;
  public static final net.minecraftforge.common.ForgeConfigSpec.DoubleValue SECOND_REALM;
  public static final net.minecraftforge.common.ForgeConfigSpec.DoubleValue THIRD_REALM;
  public static final net.minecraftforge.common.ForgeConfigSpec.DoubleValue IMPERFECT_CREATURE_CHANCE;
  public static final net.minecraftforge.common.ForgeConfigSpec.IntValue INFECTED_ENTITY_POINT_BONUS;
  public static final net.minecraftforge.common.ForgeConfigSpec.IntValue INFECTED_SEARCH_RADIUS;
  public static final net.minecraftforge.common.ForgeConfigSpec.IntValue SHIFTER_SPAWN_INTERVAL;
  public static final net.minecraftforge.common.ForgeConfigSpec.IntValue MAX_EVOLVED_SHIFTERS_PER_TICK;
  
  static {
    // Key and comment strings carry § formatting codes as part of the text, so the stored key is
    // exactly §eFirst Realm and so on. Changing or dropping a code changes the key that saved
    // config files are matched against.
    BUILDER.push("Symbiosis Realms");
    // Default 6.8 hours within 0.1 to 12; the second and third realms follow with 13 within 0.1 to
    // 24 and 27 within 0.1 to 36.
    FIRST_REALM = BUILDER.comment("§8Time in hours to reach First Realm of infection.").defineInRange("§eFirst Realm", 6.8d, 0.1d, 12.0d);
    SECOND_REALM = BUILDER.comment("§8Time in hours to reach Second Realm of infection.").defineInRange("§eSecond Realm", 13.0d, 0.1d, 24.0d);
    THIRD_REALM = BUILDER.comment("§8Time in hours to reach Third Realm of infection.").defineInRange("§eThird Realm", 27.0d, 0.1d, 36.0d);
	BUILDER.pop();
	
	BUILDER.push("Symbiont Stats");
	// An integer from 0 to 10, default 1; the search radius below is an integer from 30 to 100,
	// default 72.
	INFECTED_ENTITY_POINT_BONUS = BUILDER.comment("§8Base multiplier for infected entity performance, health and strength.").defineInRange("§eSymbiont Point Bonus", 1, 0, 10);
	INFECTED_SEARCH_RADIUS = BUILDER.comment("§8Search radius for nearby symbionts").defineInRange("§eSymbiont Search Radius", 72, 30, 100);
	BUILDER.pop();
	
	BUILDER.push("Infector");
	MAX_EVOLVED_SHIFTERS_PER_TICK = BUILDER.comment("§8Maximum number of Evolved Shifters that can spawn forcibly in the same tick.").defineInRange("§eMax Infectors Per Tick", 3, 1, 7);
	BUILDER.pop();
	
	BUILDER.push("Shifter");
	SHIFTER_SPAWN_INTERVAL = BUILDER.comment("§8Time in seconds between forced Shifter spawns. §lNOTE: §8The actual number of Shifters that spawn depends on the number of online players and other balancing factors.").defineInRange("§eShifter Spawn Interval", 175, 30, 500);
	BUILDER.pop();
	
	BUILDER.push("Imperceft Creatures");
	// A fraction from 0 to 1, with default 0.25, one chance in four.
	IMPERFECT_CREATURE_CHANCE = BUILDER.comment("§8Spawn chance when the entity is killed by a symbiont.").defineInRange("§eSpawn Chace", 0.25d, 0.0d, 1.0d);
	BUILDER.pop();
	
    // Must come last, because define calls made after build would not be part of SPEC.
    SPEC = BUILDER.build();
  }
}
