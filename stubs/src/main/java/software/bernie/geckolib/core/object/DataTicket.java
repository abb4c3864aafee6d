// Stand-in for GeckoLib's DataTicket: only what this mod calls.
package software.bernie.geckolib.core.object;

/** A typed key for per-frame data on an AnimationState; tickets compare by identity. */
public class DataTicket<D> {
	private final String id;
	private final Class<? extends D> objectType;

	public DataTicket(String id, Class<? extends D> objectType) {
		this.id = id;
		this.objectType = objectType;
	}

	public String id() {
		return id;
	}

	public Class<? extends D> objectType() {
		return objectType;
	}
}
