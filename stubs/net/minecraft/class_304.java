// Stand-in for the game's KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	// Every binding made, as the game keeps them to pass key events on.
	private static final List<class_304> ALL = new ArrayList<>();
	public final String name;
	public final int code;
	public final String category;
	private boolean held;
	private int presses;

	public class_304(String name, int code, String category) {
		this(name, class_3675.class_307.field_1668, code, category);
	}

	/**
	 * The type goes unused here; the game's KeyBinding builds its bound key from type and code.
	 */
	public class_304(String name, class_3675.class_307 type, int code, String category) {
		this.name = name;
		this.code = code;
		this.category = category;
		ALL.add(this);
	}

	public boolean method_1434() {
		return this.held;
	}

	public boolean method_1436() {
		if (this.presses == 0) return false;
		this.presses--;
		return true;
	}

	// A press of a key code counts once for every binding on that code.
	public static void press(int code) {
		for (class_304 binding : ALL) if (binding.code == code) binding.presses++;
	}

	public static void hold(int code, boolean held) {
		for (class_304 binding : ALL) if (binding.code == code) binding.held = held;
	}
}
