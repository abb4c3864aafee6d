// Stand-in for Minecraft's DamageTypes: the vanilla damage type keys this mod and the stand-in use.
package net.minecraft.world.damagesource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	List<ResourceKey<DamageType>> ALL = new ArrayList<>();
	ResourceKey<DamageType> f_268433_ = key("generic");
	ResourceKey<DamageType> f_268464_ = key("player_attack");
	ResourceKey<DamageType> f_268482_ = key("dragon_breath");
	ResourceKey<DamageType> f_268493_ = key("wither");
	ResourceKey<DamageType> f_268511_ = key("mob_attack_no_aggro");
	ResourceKey<DamageType> f_268515_ = key("magic");
	ResourceKey<DamageType> f_268565_ = key("explosion");
	ResourceKey<DamageType> f_268566_ = key("mob_attack");
	ResourceKey<DamageType> f_268641_ = key("wither_skull");
	ResourceKey<DamageType> f_268671_ = key("fall");
	ResourceKey<DamageType> f_268722_ = key("drown");
	ResourceKey<DamageType> f_268739_ = key("arrow");
	ResourceKey<DamageType> f_268752_ = key("dry_out");
	ResourceKey<DamageType> f_286973_ = key("outside_border");
	ResourceKey<DamageType> f_286979_ = key("fell_out_of_world");
	ResourceKey<DamageType> f_268631_ = key("on_fire");
	ResourceKey<DamageType> MOB_ATTACK = f_268566_;
	/** The types that armour does not reduce (vanilla's bypasses_armor tag, as far as used here). */
	List<ResourceKey<DamageType>> BYPASSES_ARMOR = List.of(f_268482_, f_268493_, f_268515_, f_268671_, f_268722_, f_268752_, f_286973_, f_286979_, f_268631_);

	private static ResourceKey<DamageType> key(String name) {
		ResourceKey<DamageType> k = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
		ALL.add(k);
		return k;
	}

	/** Gives each vanilla damage type to the registry that holds them. */
	static void bootstrap(BiConsumer<ResourceKey<DamageType>, DamageType> register) {
		// Every type gets exhaustion 0.1 and its key path as msgId; vanilla's vary
		// (player_attack's msgId is "player", fall's exhaustion 0).
		for (ResourceKey<DamageType> k : ALL)
			register.accept(k, new DamageType(k.m_135782_().m_135815_(), 0.1f));
	}
}
