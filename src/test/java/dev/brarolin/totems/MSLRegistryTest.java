/*
 * Drives each MSLRegistry helper under the demo namespace, then checks names, tab contents, block
 * entity validity and the recipe serializer. finish(bus) is called before Example.register posts
 * the registry events on the same bus.
 */
package dev.brarolin.totems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import dev.brarolin.totems.example.Example;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

class MSLRegistryTest {
	/**
	 * Item of each stack the tab builds, in order.
	 */
	static List<Item> items(Supplier<CreativeModeTab> tab) {
		return tab.get().buildContents().stream().map(ItemStack::getItem).toList();
	}

	@Test
	void helpersRegisterThroughTheModBus() {
		IEventBus bus = BusBuilder.builder().build();
		MSLRegistry reg = MSLRegistry.of("demo");
		Supplier<Block> plain = reg.simpleBlock("plain");
		Supplier<Block> custom = reg.tabBlock("custom", Block::new);
		Supplier<Item> simple = reg.simpleItem("simple");
		Supplier<Item> gem = reg.tabItem("gem", Item::new);
		// track applied twice to the same item, which shows up as bare twice in the all tab.
		Supplier<Item> bare = reg.track(reg.track(reg.item("bare", Item::new)));
		Supplier<CreativeModeTab> all = reg.tabAll("all", simple);
		// simple is passed twice, yet this tab lists it once, after gem.
		Supplier<CreativeModeTab> listed = reg.tab("listed", simple, gem, simple);
		Supplier<BlockEntityType<BlockEntity>> box = reg.blockEntity("box", (pos, state) -> new BlockEntity(), plain);
		RecipeSerializer<Recipe<?>> serializer = new RecipeSerializer<>() {
		};
		Supplier<RecipeSerializer<Recipe<?>>> recipe = reg.recipeSerializer("recipe", () -> serializer);
		reg.finish(bus);
		Map<Identifier, Object> registered = Example.register(bus);

		Item plainItem = plain.get().asItem();
		// The block and its item share demo:plain; the item is registered after blocks, so it is
		// what the map holds.
		assertSame(plainItem, registered.get(Identifier.fromNamespaceAndPath("demo", "plain")));
		assertEquals("block.demo.plain", plain.get().descriptionId);
		// The block's item takes the block's description id rather than an item one.
		assertEquals("block.demo.plain", plainItem.descriptionId);
		assertEquals("block.demo.custom", custom.get().asItem().descriptionId);
		assertEquals("item.demo.gem", gem.get().descriptionId);
		// tabAll lists block items first, then the items in creation order, keeping the repeated
		// bare entry.
		assertEquals(List.of(plainItem, custom.get().asItem(), simple.get(), gem.get(), bare.get(), bare.get()), items(all));
		assertEquals(List.of(gem.get(), simple.get()), items(listed));
		// The block entity type accepts only the block it was given.
		assertTrue(box.get().isValid(plain.get().defaultBlockState()));
		assertFalse(box.get().isValid(custom.get().defaultBlockState()));
		assertNotNull(box.get().create(new BlockPos(0, 0, 0), plain.get().defaultBlockState()));
		// The supplier returns the very serializer instance passed in.
		assertSame(serializer, recipe.get());
	}
}
