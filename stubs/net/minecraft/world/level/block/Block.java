// Stand-in for Minecraft's Block: its description id, default state and item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public static final int UPDATE_CLIENTS = 2;
	public final String descriptionId;
	public Item item;
	private final BlockState state = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		descriptionId = properties.id == null ? null : properties.id.location().toLanguageKey("block");
	}

	/**
	 * Null until a BlockItem names this block; Minecraft gives air instead.
	 */
	public Item asItem() {
		return item;
	}

	public BlockState defaultBlockState() {
		return state;
	}
}
