// Stand-in for Minecraft's Attributes: the scale attribute.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public enum Attributes implements Attribute, Holder<Attribute> {
	SCALE;

	public Attribute value() {
		return this;
	}
}
