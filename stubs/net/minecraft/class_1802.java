// Stand-in for the game's Items.
package net.minecraft;

public class class_1802 {
	// The elytra.
	public static final class_1792 field_8833 = new class_1792(432);
}
