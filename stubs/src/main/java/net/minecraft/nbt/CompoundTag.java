// Stand-in for Minecraft's CompoundTag: only what this mod and the host call.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Values are Byte (boolean), Integer, Long, Float, Double, String or CompoundTag.
// Missing or mistyped keys read as 0 / false / "" / empty compound; numbers convert between types.
public class CompoundTag implements Tag {
	final Map<String, Object> map = new LinkedHashMap<>();

	public void m_128347_(String k, double v) { map.put(k, v); }
	public void m_128405_(String k, int v) { map.put(k, v); }
	public void m_128350_(String k, float v) { map.put(k, v); }
	public void m_128379_(String k, boolean v) { map.put(k, (byte) (v ? 1 : 0)); }
	public void m_128359_(String k, String v) { map.put(k, v); }
	public void putLong(String k, long v) { map.put(k, v); }

	/**
	 * Returns null when the old value was a number or text, since only compounds are Tag here;
	 * Minecraft returns any previous tag.
	 */
	public Tag m_128365_(String k, Tag v) {
		Object old = map.put(k, v);
		return old instanceof Tag t ? t : null;
	}

	private Number num(String k) {
		return map.get(k) instanceof Number n ? n : 0;
	}

	// Fractions round down, as the original does.
	public long getLong(String k) {
		Number n = num(k);
		return n instanceof Double || n instanceof Float ? (long) Math.floor(n.doubleValue()) : n.longValue();
	}

	public double m_128459_(String k) { return num(k).doubleValue(); }
	public float m_128457_(String k) { return num(k).floatValue(); }
	public int m_128451_(String k) { return (int) getLong(k); }
	public boolean m_128471_(String k) { return (byte) getLong(k) != 0; }
	public String m_128461_(String k) { return map.get(k) instanceof String s ? s : ""; }
	public CompoundTag m_128469_(String k) { return map.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
	public boolean m_128441_(String k) { return map.containsKey(k); }
	public void m_128473_(String k) { map.remove(k); }

	public double getDouble(String k) { return m_128459_(k); }
	public int getInt(String k) { return m_128451_(k); }
	public void putInt(String k, int v) { m_128405_(k, v); }
	public void putBoolean(String k, boolean v) { m_128379_(k, v); }

	public Set<String> getAllKeys() { return map.keySet(); }
	public boolean isEmpty() { return map.isEmpty(); }

	@Override
	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		map.forEach((k, v) -> c.map.put(k, v instanceof Tag t ? t.copy() : v));
		return c;
	}

	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag c && map.equals(c.map); }
	@Override
	public int hashCode() { return map.hashCode(); }
	/**
	 * Prints a Java map such as {k=v}, not the SNBT text that Minecraft's CompoundTag gives.
	 */
	@Override
	public String toString() { return map.toString(); }
}
