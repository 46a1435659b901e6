// Stand-in for Minecraft's Item: its id, description id and stack size, from its properties.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
	public final ResourceKey<Item> id;
	public final String descriptionId;
	public final int maxStackSize;

	public Item(Properties properties) {
		id = properties.id;
		// A missing id gives a null description id; Minecraft refuses an item without an id.
		descriptionId = id == null ? null : id.location().toLanguageKey(properties.blockPrefix ? "block" : "item");
		maxStackSize = properties.maxStackSize;
	}

	@Override
	public String toString() {
		return String.valueOf(id == null ? null : id.location());
	}

	public static class Properties {
		private ResourceKey<Item> id;
		private int maxStackSize = 64;
		private boolean blockPrefix;

		public Properties stacksTo(int size) {
			maxStackSize = size;
			return this;
		}

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		public Properties useBlockDescriptionPrefix() {
			blockPrefix = true;
			return this;
		}
	}
}
