/*
 * Registers one totem item per TotemType under the mod namespace, plus a creative tab that lists
 * them in enum order with the diamond totem as its icon.
 */
package dev.brarolin.totems;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class Content {
	private Content() {
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(Totems.MOD_ID, path);
	}

	public static final Map<TotemType, Supplier<Item>> TOTEMS = new EnumMap<>(TotemType.class);

	public static void init() {
		for (TotemType t : TotemType.values())
			TOTEMS.put(t, Totems.REG.item("totem_" + t.id, p -> new TotemItem(p, t)));

		// The generator reads TOTEMS only when the tab's contents are built, by which time init
		// has filled every entry.
		Totems.REG.tab("totems", TOTEMS.get(TotemType.DIAMOND), (params, output) -> {
			for (TotemType t : TotemType.values())
				output.accept(TOTEMS.get(t).get());
		});
	}
}
