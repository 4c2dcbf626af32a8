// Stand-in for the game's EquipmentSlot; field_6174 is CHEST.
package net.minecraft;

public enum class_1304 {
	field_6174
}
