// Stand-in for the game's ItemStack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null, 0);
	private final class_1792 item;
	private final int damage;

	public class_1799(class_1792 item, int damage) {
		this.item = item;
		this.damage = damage;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	/**
	 * Throws on EMPTY; the game's empty stack gives 0.
	 */
	public int method_7936() {
		return this.item.maxDamage;
	}

	public int method_7919() {
		return this.damage;
	}
}
