// Stand-in for the game's ClientCommandC2SPacket.
package net.minecraft;

public class class_2848 implements class_2596 {
	private final class_2849 mode;

	/**
	 * Drops the entity, unlike the game's packet.
	 */
	public class_2848(class_1297 entity, class_2849 mode) {
		this.mode = mode;
	}

	@Override
	public String toString() {
		return "ClientCommandC2SPacket " + this.mode;
	}

	// ClientCommandC2SPacket.Mode; field_12982 is START_FALL_FLYING.
	public enum class_2849 {
		field_12982
	}
}
