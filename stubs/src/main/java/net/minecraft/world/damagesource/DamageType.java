// Stand-in for Minecraft's DamageType: only what this mod calls.
package net.minecraft.world.damagesource;

/**
 * Only msgId and exhaustion; vanilla's also has scaling, effects and death message type.
 */
public class DamageType {
	private final String msgId;
	private final float exhaustion;

	public DamageType(String msgId, float exhaustion) {
		this.msgId = msgId;
		this.exhaustion = exhaustion;
	}

	public String msgId() {
		return msgId;
	}

	public float exhaustion() {
		return exhaustion;
	}
}
