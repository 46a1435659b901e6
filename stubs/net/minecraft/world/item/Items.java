// Stand-in for Minecraft's Items: the items that the mod and the stand-in name.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Items {
	public static final Item AIR = item("air"), SNOWBALL = item("snowball");

	private static Item item(String name) {
		return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name))));
	}
}
