// Stand-in for Minecraft's GoalSelector: only what this mod calls, plus the host's tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority)); // stable: equal priorities keep insertion order
	}

	/** Host: one AI step. Stops goals that may not continue, starts usable ones whose flags are free
	 * (or held by an interruptable goal of higher priority number), then ticks the running ones. */
	public void tick() {
		List<Entry> all = new ArrayList<>(goals);
		for (Entry e : all)
			if (e.running && !e.goal.m_8045_())
				stop(e);
		for (Entry e : all) {
			// Minecraft also skips goals whose flags are disabled; this stub does not.
			if (e.running || !flagsFree(e) || !e.goal.m_8036_())
				continue;
			for (Goal.Flag f : e.goal.m_7684_()) {
				Entry holder = locks.get(f);
				if (holder != null && holder.running)
					stop(holder);
			}
			for (Goal.Flag f : e.goal.m_7684_())
				locks.put(f, e);
			e.running = true;
			e.goal.m_8056_();
		}
		for (Entry e : all)
			if (e.running)
				e.goal.m_8037_();
	}

	private boolean flagsFree(Entry e) {
		for (Goal.Flag f : e.goal.m_7684_()) {
			Entry holder = locks.get(f);
			if (holder != null && holder.running && !(holder.goal.m_6767_() && e.priority < holder.priority))
				return false;
		}
		return true;
	}

	private void stop(Entry e) {
		e.running = false;
		locks.values().removeIf(h -> h == e);
		e.goal.m_8041_();
	}

	/** Host: stops every running goal (e.g. when the mob dies or is removed). */
	public void stopAll() {
		for (Entry e : new ArrayList<>(goals))
			if (e.running)
				stop(e);
	}
}
