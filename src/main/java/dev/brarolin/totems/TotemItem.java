/*
 * Item bound to one TotemType, always limited to stacks of one.
 */
package dev.brarolin.totems;

import net.minecraft.world.item.Item;

public class TotemItem extends Item {
	public final TotemType type;

	public TotemItem(Item.Properties properties, TotemType type) {
		super(properties.stacksTo(1));
		this.type = type;
	}
}
