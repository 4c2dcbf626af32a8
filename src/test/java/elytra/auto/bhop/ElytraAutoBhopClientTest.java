package elytra.auto.bhop;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ElytraAutoBhopClientTest {
	// What the launcher stand-in prints for these input lines, on one line.
	private static String run(String... ticks) throws Exception {
		var game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
				"-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main").redirectErrorStream(true).start();
		try (var input = game.getOutputStream()) {
			input.write(String.join("\n", ticks).getBytes());
		}
		return new String(game.getInputStream().readAllBytes(), "UTF-8").replace('\n', ' ');
	}

	private static void assertTicks(String expected, String... ticks) throws Exception {
		String output = run(ticks);
		// Matching only the end after " tick 1 " skips the startup lines but still fails on any
		// extra trailing output; each printed line ends in a space after the newline swap.
		assertTrue(output.endsWith(" tick 1 " + expected), output);
	}

	@Test
	void loadsEntrypointsAndRegistersToggleKey() throws Exception {
		String output = run();
		assertTrue(output.contains("Hello Fabric world!"), output);
		assertTrue(output.contains("control: Toggle Auto Bhop, key 66, key.categories.misc"), output);
	}

	@Test
	void bTogglesAutoJump() throws Exception {
		assertTicks("action bar: §bAuto bhop §cOFF tick 2 tick 3 action bar: §bAuto bhop §aON tick 4 jump "
				+ "tick 5 action bar: §bAuto bhop §cOFF action bar: §bAuto bhop §aON tick 6 jump ",
				"press=66 jump ground", "jump ground", "press=66", "jump ground", "press=66 press=66", "jump ground");
	}

	@Test
	void jumpsOnlyWhileHeldOnGroundInWorldWithoutScreen() throws Exception {
		assertTicks("jump tick 2 tick 3 tick 4 tick 5 ", "jump ground", "ground", "jump ground screen", "jump ground menu", "jump");
	}

	@Test
	void opensElytraThreeTicksAfterJumpWhenItHoldsOut() throws Exception {
		String flight = "jump elytra=10", worn = "jump elytra=431";
		// With elytra damage 10 the packet goes out on the third airborne tick after a jump; at
		// 431 of the stub's maximum 432, or with no elytra, it never does; the second jump at tick
		// 14 restarts the count, so the packet comes at tick 17.
		assertTicks("jump tick 2 tick 3 tick 4 sent ClientCommandC2SPacket field_12982 tick 5 jump tick 6 tick 7 tick 8 "
				+ "tick 9 jump tick 10 tick 11 tick 12 tick 13 jump tick 14 jump tick 15 tick 16 tick 17 sent ClientCommandC2SPacket field_12982 ",
				"jump ground elytra=10", flight, flight, flight, "jump ground elytra=431", worn, worn, worn,
				"jump ground", "jump", "jump", "jump", "jump ground elytra=10", "jump ground elytra=10", flight, flight, flight);
	}
}
