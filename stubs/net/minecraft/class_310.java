// Stand-in for the game's MinecraftClient.
package net.minecraft;

public class class_310 {
	public class_746 field_1724;
	public class_638 field_1687;
	public class_437 field_1755;
	public final class_315 field_1690 = new class_315();
	private final class_634 networkHandler = new class_634();

	/**
	 * Never null here, unlike the game.
	 */
	public class_634 method_1562() {
		return this.networkHandler;
	}
}
