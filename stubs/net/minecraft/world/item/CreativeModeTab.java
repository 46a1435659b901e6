// Stand-in for Minecraft's CreativeModeTab, its own builder: a title, an icon and the generator that fills it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	public Component title;
	private Supplier<ItemStack> icon;
	private DisplayItemsGenerator generator;

	/**
	 * The tab is its own builder here.
	 */
	public static CreativeModeTab builder() {
		return new CreativeModeTab();
	}

	public CreativeModeTab title(Component title) {
		this.title = title;
		return this;
	}

	public CreativeModeTab icon(Supplier<ItemStack> icon) {
		this.icon = icon;
		return this;
	}

	public CreativeModeTab displayItems(DisplayItemsGenerator generator) {
		this.generator = generator;
		return this;
	}

	public CreativeModeTab build() {
		return this;
	}

	/**
	 * Calls the supplier on every call; Minecraft caches the first stack.
	 */
	public ItemStack getIconItem() {
		return icon.get();
	}

	public List<ItemStack> buildContents() {
		List<ItemStack> items = new ArrayList<>();
		generator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
		return items;
	}

	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public interface Output {
		void accept(Item item);
	}

	public record ItemDisplayParameters() {
	}
}
