// Stand-in for Minecraft's EntityDataAccessor: the id and serializer of a synched data entry.
package net.minecraft.network.syncher;

/**
 * Compared by identity here; Minecraft compares ids.
 */
public class EntityDataAccessor<T> {
	private final int id;
	private final EntityDataSerializer<T> serializer;

	public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}

	public int m_135015_() {
		return id;
	}
}
