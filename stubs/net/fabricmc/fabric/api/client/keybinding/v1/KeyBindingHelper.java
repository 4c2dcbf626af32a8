// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
	// The game's list of controls.
	public static final List<class_304> CONTROLS = new ArrayList<>();

	/**
	 * No duplicate check, unlike Fabric, which throws.
	 */
	public static class_304 registerKeyBinding(class_304 keyBinding) {
		CONTROLS.add(keyBinding);
		return keyBinding;
	}
}
