// Stand-in for the game's InputUtil.
package net.minecraft;

public class class_3675 {
	// InputUtil.Type; field_1668 is KEYSYM.
	public enum class_307 {
		field_1668
	}
}
