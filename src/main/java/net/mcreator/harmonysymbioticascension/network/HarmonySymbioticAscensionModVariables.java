package net.mcreator.harmonysymbioticascension.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The mod's world variables, saved per level (dimension) with the level's data.
 */
public class HarmonySymbioticAscensionModVariables {
	public static class WorldVariables extends SavedData {
		/**
		 * Saved data is found by this name. Renaming it leaves the old values unread, and worlds
		 * start again from zero.
		 */
		public static final String DATA_NAME = "harmony_symbiotic_ascension_worldvars";
		public double SymbiosisPoints = 0;
		public double SymbiosisShifterTimer = 0;
		public double GreatTreeCountdown = 0;
		public double TreeKiller = 0;
		public boolean AgressiveInfectors = false;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// A key missing from an older save reads as 0 or false, so a newly added field starts
			// at its default.
			SymbiosisPoints = nbt.m_128459_("SymbiosisPoints");
			SymbiosisShifterTimer = nbt.m_128459_("SymbiosisShifterTimer");
			GreatTreeCountdown = nbt.m_128459_("GreatTreeCountdown");
			TreeKiller = nbt.m_128459_("TreeKiller");
			AgressiveInfectors = nbt.m_128471_("AgressiveInfectors");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Write each field here and read it in read under the same key, or it is lost on
			// reload.
			nbt.m_128347_("SymbiosisPoints", SymbiosisPoints);
			nbt.m_128347_("SymbiosisShifterTimer", SymbiosisShifterTimer);
			nbt.m_128347_("GreatTreeCountdown", GreatTreeCountdown);
			nbt.m_128347_("TreeKiller", TreeKiller);
			nbt.m_128379_("AgressiveInfectors", AgressiveInfectors);
			return nbt;
		}

		/** Called after every change, and every tick: it only marks the data to be saved. */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * One shared copy for client-side callers. It is never loaded or saved, so it keeps its
		 * defaults unless something writes to it.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/** A level accessor given during spawning (a world-generation region, say) reads its server level's data. */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor accessor) {
				ServerLevel level = accessor.m_6018_();
				// Loads the level's data on first use, or creates it with defaults when none has
				// been saved.
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			}
			return clientSide;
		}
	}
}
