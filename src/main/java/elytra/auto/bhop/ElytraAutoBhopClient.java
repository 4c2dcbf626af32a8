/*
 * Client-side tick logic that runs only while enabled and while field_1903 is held. On each tick
 * where method_24828 is true it calls method_6043. Three ticks later it may send a class_2848
 * packet, but only if the chest slot holds field_8833. At startup, createKeyBindingUltimate builds
 * the toggle key by reflection: it picks a class_304 constructor shape and gets a category from
 * huntForCategoryValue, which relies on scanClassForType. The tick handler reads toggleKey and
 * keeps enabled and jumpTimer from one tick to the next.
 */
package elytra.auto.bhop;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2848;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class ElytraAutoBhopClient implements ClientModInitializer {
	/**
	 * Stays null if reflection or registration fails; the handler then skips toggling, so enabled
	 * keeps its default true.
	 */
	private class_304 toggleKey;
	private boolean enabled = true;
	/**
	 * Ticks left in the post-jump countdown; it is reset to 0 whenever the mod is off or the key
	 * is released.
	 */
	private int jumpTimer = 0;

	@Override
	public void onInitializeClient() {
		System.out.println("[Demo Mod] Загрузка Bhop (Fixed)...");

		// 1. Создаем кнопку
		class_304 createdKey = createKeyBindingUltimate();

		// 2. Регистрируем кнопку
		if (createdKey != null) {
			try {
				// Any exception here is only printed, leaving toggleKey null.
				this.toggleKey = KeyBindingHelper.registerKeyBinding(createdKey);
				System.out.println("[Demo Mod] Кнопка успешно зарегистрирована!");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			System.err.println("[Demo Mod] Ошибка: Кнопка не создана (сканер ничего не нашел).");
		}

		// 3. Логика
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.field_1724 == null || client.field_1687 == null) return;
			// Returning early here also skips reading the toggle key, so no toggle is handled
			// while field_1755 is non-null.
			if (client.field_1755 != null) return;

			if (this.toggleKey != null) {
				// Looping until method_1436 is false flips enabled once per reported press, so two
				// presses in one tick cancel out.
				while (this.toggleKey.method_1436()) {
					this.enabled = !this.enabled;
					client.field_1724.method_7353(class_2561.method_30163("§bAuto bhop " + (this.enabled ? "§aON" : "§cOFF")), true);
				}
			}
			if (!this.enabled) { this.jumpTimer = 0; return; }
			if (!client.field_1690.field_1903.method_1434()) { this.jumpTimer = 0; return; }

			// Being grounded again re-arms the timer at 5, so while grounded on every tick the
			// countdown never reaches 1.
			if (client.field_1724.method_24828()) {
				client.field_1724.method_6043();
				this.jumpTimer = 5;
			}

			// A few ticks after the jump, start elytra flight if the elytra is not about to break
			if (this.jumpTimer > 0) {
				this.jumpTimer--;
				// Trace: the timer is set to 5 on the jump tick and drops to 4 in that same tick,
				// then 3, 2, 1, so this fires on the third tick after the jump.
				if (this.jumpTimer == 1) {
					class_1799 chestPlate = client.field_1724.method_6118(class_1304.field_6174);
					if (chestPlate.method_31574(class_1802.field_8833)) {
						// The difference must be at least 2, so a remainder of exactly 1 is
						// skipped.
						if (chestPlate.method_7936() - chestPlate.method_7919() > 1) {
							client.method_1562().method_52787(new class_2848(client.field_1724, class_2848.class_2849.field_12982));
						}
					}
				}
			}
		});
	}

	/**
	 * УЛЬТИМАТИВНЫЙ СОЗДАТЕЛЬ:
	 * 1. Проверяет, нужен ли InputUtil или просто int.
	 * 2. УМНО находит категорию (сначала ищет MISC, если нет - берет первую попавшуюся).
	 */
	private class_304 createKeyBindingUltimate() {
		try {
			// getConstructors gives public constructors in no specified order; the first one with
			// a known shape and a found category is used.
			for (Constructor<?> constructor : class_304.class.getConstructors()) {
				Class<?>[] params = constructor.getParameterTypes();

				Class<?> categoryType = null;
				boolean isComplex = false;

				// Структура 1: (String, int, Category)
				if (params.length == 3 && params[0] == String.class && params[1] == int.class) {
					categoryType = params[2];
					isComplex = false;
				}
				// Структура 2: (String, InputType, int, Category)
				else if (params.length == 4 && params[0] == String.class && params[2] == int.class) {
					categoryType = params[3];
					isComplex = true;
				}

				if (categoryType != null) {
					Object categoryValue = huntForCategoryValue(categoryType);

					if (categoryValue != null) {
						if (isComplex) {
							return (class_304) constructor.newInstance(
									"Toggle Auto Bhop",
									class_3675.class_307.field_1668,
									66,
									categoryValue
							);
						} else {
							return (class_304) constructor.newInstance(
									"Toggle Auto Bhop",
									66,
									categoryValue
							);
						}
					}
				}
			}
			return null;
		} catch (Exception e) {
			// An exception from newInstance lands here and ends the whole search with null instead
			// of trying the next constructor.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Tries the category type itself, then class_304, then class_3675, stopping at the first
	 * non-null value; a String type gets a fixed key instead.
	 */
	private Object huntForCategoryValue(Class<?> type) {
		if (type == String.class) {
			return "key.categories.misc";
		}

		Object found = scanClassForType(type, type);
		if (found != null) return found;

		found = scanClassForType(class_304.class, type);
		if (found != null) return found;

		found = scanClassForType(class_3675.class, type);
		if (found != null) return found;

		return null;
	}

	private Object scanClassForType(Class<?> classToScan, Class<?> typeToFind) {
		try {
			// 1. Сначала ищем строго по имени "MISC" (самый точный вариант)
			for (Field field : classToScan.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) &&
						Modifier.isPublic(field.getModifiers()) &&
						field.getType() == typeToFind &&
						field.getName().contains("MISC")) {
					return field.get(null);
				}
			}

			// 2. Если MISC не нашли, берем ЛЮБУЮ подходящую категорию
			for (Field field : classToScan.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) &&
						Modifier.isPublic(field.getModifiers()) &&
						field.getType() == typeToFind) {
					System.out.println("[Demo Mod] Взята резервная категория: " + field.getName());
					return field.get(null);
				}
			}
		} catch (Exception ignored) {}
		return null;
	}
}
