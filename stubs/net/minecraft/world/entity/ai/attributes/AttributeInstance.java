// Stand-in for Minecraft's AttributeInstance: a base value and its modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class AttributeInstance {
	private final double base;
	private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(double base) {
		this.base = base;
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void removeModifier(Identifier id) {
		modifiers.remove(id);
	}

	/**
	 * Every modifier adds amount times base, whatever its operation, and no range clamp applies.
	 */
	public double getValue() {
		double value = base;
		for (AttributeModifier m : modifiers.values())
			value += base * m.amount();
		return value;
	}
}
