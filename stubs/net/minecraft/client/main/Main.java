// Stand-in for the game's launcher with Fabric Loader: loads the mods of fabric.mod.json, then runs one client tick per input line.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Scanner;

import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Main {
	public static void main(String[] args) throws Exception {
		var entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		// Only plain class names work here, built by their no-arg constructor; Fabric Loader's
		// default adapter also accepts class::member references.
		for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name.getAsString())).onInitialize();
		for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
		for (class_304 key : KeyBindingHelper.CONTROLS) System.out.println("control: " + key.name + ", key " + key.code + ", " + key.category);

		class_310 client = new class_310();
		class_746 player = new class_746();
		class_638 world = new class_638();
		Scanner input = new Scanner(System.in);
		for (int tick = 1; input.hasNextLine(); tick++) {
			// Each line sets the whole state of its tick: what it doesn't name is off or empty.
			List<String> words = List.of(input.nextLine().split(" "));
			boolean menu = words.contains("menu");
			client.field_1724 = menu ? null : player;
			client.field_1687 = menu ? null : world;
			client.field_1755 = words.contains("screen") ? new class_437() : null;
			class_304.hold(client.field_1690.field_1903.code, words.contains("jump"));
			player.onGround = words.contains("ground");
			player.chest = class_1799.EMPTY;
			for (String word : words) {
				if (word.startsWith("press=")) class_304.press(Integer.parseInt(word.substring(6)));
				if (word.startsWith("elytra=")) player.chest = new class_1799(class_1802.field_8833, Integer.parseInt(word.substring(7)));
			}
			System.out.println("tick " + tick);
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		}
	}

	private static Object create(String name) throws Exception {
		return Class.forName(name).getConstructor().newInstance();
	}
}
