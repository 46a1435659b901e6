// Stand-in for Minecraft's RecipeSerializer: only named as a type.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends Recipe<?>> {
}
