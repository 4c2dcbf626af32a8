// Stand-in for the game's ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
	/**
	 * Prints instead of sending to the server like the game.
	 */
	public void method_52787(class_2596 packet) {
		System.out.println("sent " + packet);
	}
}
