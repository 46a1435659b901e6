// Stand-in for Minecraft's Recipe: only named as a type.
package net.minecraft.world.item.crafting;

public interface Recipe<T> {
}
