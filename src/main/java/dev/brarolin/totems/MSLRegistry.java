package dev.brarolin.totems;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

// Registry helper. One line per item/block; registration plumbing,
// creative tabs and deferred-register wiring are handled for you.
public final class MSLRegistry {
	private final String modid;
	private final DeferredRegister<Item> items;
	private final DeferredRegister<Block> blocks;
	private final DeferredRegister<CreativeModeTab> tabs;
	private final DeferredRegister<BlockEntityType<?>> blockEntities;
	private final DeferredRegister<RecipeSerializer<?>> recipeSerializers;

	/**
	 * Every register uses modid as its namespace, so one MSLRegistry covers exactly one mod.
	 */
	private MSLRegistry(String modid) {
		this.modid = modid;
		this.items = DeferredRegister.create(Registries.ITEM, modid);
		this.blocks = DeferredRegister.create(Registries.BLOCK, modid);
		this.tabs = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, modid);
		this.blockEntities = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, modid);
		this.recipeSerializers = DeferredRegister.create(Registries.RECIPE_SERIALIZER, modid);
	}

	public static MSLRegistry of(String modid) {
		return new MSLRegistry(modid);
	}

	private Identifier id(String name) {
		return Identifier.fromNamespaceAndPath(modid, name);
	}

	private Item.Properties itemProps(String name) {
		// The properties carry the registry key before the item is built, and that key matches the
		// name passed to register.
		return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id(name)));
	}

	private BlockBehaviour.Properties blockProps(String name) {
		return BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id(name)));
	}

	/** Register an item built from properties that already carry its id. */
	public Supplier<Item> item(String name, Function<Item.Properties, Item> factory) {
		// The factory runs only when the register fires, not when item() is called.
		return items.register(name, () -> factory.apply(itemProps(name)));
	}

	/** Register a block ONLY (no BlockItem is created for it). */
	public Supplier<Block> block(String name, Function<BlockBehaviour.Properties, Block> factory) {
		return blocks.register(name, () -> factory.apply(blockProps(name)));
	}

	/** Register a block plus its matching BlockItem in one call. */
	public Supplier<Block> blockWithItem(String name, Function<BlockBehaviour.Properties, Block> factory) {
		Supplier<Block> holder = block(name, factory);
		// The BlockItem shares the block's name. holder.get() runs only when the item itself is
		// built, by which point the block must already be registered.
		items.register(name, () -> new BlockItem(holder.get(), blockItemProps(name)));
		return holder;
	}

	private Item.Properties blockItemProps(String name) {
		// Use the block's translation key for the item's name.
		return itemProps(name).useBlockDescriptionPrefix();
	}

	/**
	 * Register a creative tab. icon = the item shown on the tab's button;
	 * entries = the items listed inside when the tab is open (in that order).
	 */
	@SafeVarargs
	public final Supplier<CreativeModeTab> tab(String name, Supplier<Item> icon,
			Supplier<Item>... entries) {
		// The title key is "itemGroup.<modid>.<name>", e.g. modid "totems" and name "totems" give
		// "itemGroup.totems.totems".
		return tabs.register(name, () -> CreativeModeTab.builder()
				.title(Component.translatable("itemGroup." + modid + "." + name))
				.icon(() -> new ItemStack(icon.get()))
				.displayItems((params, output) -> {
					// Suppliers are resolved each time the tab is filled. Passing no entries gives
					// an empty tab.
					for (Supplier<Item> e : entries)
						output.accept(e.get());
				})
				.build());
	}

	/**
	 * Generator form - the given generator fills the tab's contents.
	 */
	public Supplier<CreativeModeTab> tab(String name, Supplier<Item> icon,
			CreativeModeTab.DisplayItemsGenerator generator) {
		return tabs.register(name, () -> CreativeModeTab.builder()
				.title(Component.translatable("itemGroup." + modid + "." + name))
				.icon(() -> new ItemStack(icon.get()))
				.displayItems(generator)
				.build());
	}

	/** Register a block entity type for one block. */
	public <T extends BlockEntity> Supplier<BlockEntityType<T>> blockEntity(
			String name, BiFunction<BlockPos, BlockState, T> factory, Supplier<Block> block) {
		return blockEntities.register(name, () -> buildBeType(factory, block));
	}

	/**
	 * factory::apply adapts the BiFunction to the block entity constructor shape. The type is
	 * valid on exactly one block, which must already be registered when this supplier runs.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends BlockEntity> BlockEntityType<T> buildBeType(
			BiFunction<BlockPos, BlockState, T> factory, Supplier<Block> block) {
		return new BlockEntityType<>(factory::apply, Set.of(block.get()));
	}

	/** Register a recipe serializer. */
	public <T extends Recipe<?>> Supplier<RecipeSerializer<T>>
			recipeSerializer(String name, Supplier<RecipeSerializer<T>> factory) {
		return recipeSerializers.register(name, factory);
	}

	/** Hook all deferred registers onto the mod event bus. Call once from your main class. */
	public void finish(IEventBus modEventBus) {
		// Any register not hooked here never has its entries reach the game registries.
		blocks.register(modEventBus);
		items.register(modEventBus);
		tabs.register(modEventBus);
		blockEntities.register(modEventBus);
		recipeSerializers.register(modEventBus);
	}

	// Track everything registered so far, so a full creative tab can be
	// built in one line AFTER all items are declared.
	private final List<Supplier<Item>> tabItems = new ArrayList<>();

	/** Register a plain item (no custom properties) and remember it for tabs. */
	public Supplier<Item> simpleItem(String name) {
		// Each of these helpers both registers the entry and appends it to tabItems, which tabAll
		// lists.
		Supplier<Item> s = item(name, Item::new);
		tabItems.add(s);
		return s;
	}

	/** Register a plain block + its BlockItem and remember it for tabs. */
	public Supplier<Block> simpleBlock(String name) {
		Supplier<Block> b = blockWithItem(name, Block::new);
		// The item is looked up through the block only when the tab is filled, after the BlockItem
		// exists.
		tabItems.add(() -> b.get().asItem());
		return b;
	}

	/** Custom-property block + BlockItem, remembered for tabs. */
	public Supplier<Block> tabBlock(String name,
			Function<BlockBehaviour.Properties, Block> factory) {
		Supplier<Block> b = blockWithItem(name, factory);
		tabItems.add(() -> b.get().asItem());
		return b;
	}

	/** Item with custom properties, remembered for tabs. */
	public Supplier<Item> tabItem(String name, Function<Item.Properties, Item> factory) {
		Supplier<Item> s = item(name, factory);
		tabItems.add(s);
		return s;
	}

	/**
	 * Remember an item (e.g. a generated TotemItem) for the auto tab without
	 * re-registering it. Use it for items you already created via item().
	 */
	public Supplier<Item> track(Supplier<Item> itemSupplier) {
		// Registers nothing; it only records the supplier. Tracking the same item twice makes it
		// appear twice in the auto tab.
		tabItems.add(itemSupplier);
		return itemSupplier;
	}

	/**
	 * Create a tab containing every tracked item, with the given
	 * item as the tab icon. Call this AFTER all items are registered.
	 */
	public Supplier<CreativeModeTab> tabAll(String name, Supplier<Item> icon) {
		// tabItems is read each time the tab is filled, not when tabAll is called. The listing
		// follows the order in which items were tracked.
		return tab(name, icon, (params, output) -> {
			for (Supplier<Item> e : tabItems)
				output.accept(e.get());
		});
	}
}
