// Stand-in for the game's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1297 {
	public boolean onGround;
	public class_1799 chest = class_1799.EMPTY;

	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println((overlay ? "action bar: " : "chat: ") + message.string());
	}

	public boolean method_24828() {
		return this.onGround;
	}

	public void method_6043() {
		System.out.println("jump");
	}

	/**
	 * Ignores the slot, unlike the game's per-slot lookup.
	 */
	public class_1799 method_6118(class_1304 slot) {
		return this.chest;
	}
}
