// Stand-in for the game's GameOptions.
package net.minecraft;

public class class_315 {
	// The jump key, on space.
	public final class_304 field_1903 = new class_304("key.jump", 32, "key.categories.movement");
}
