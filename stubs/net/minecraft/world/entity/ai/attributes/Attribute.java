// Stand-in for Minecraft's Attribute: only named as a type.
package net.minecraft.world.entity.ai.attributes;

public interface Attribute {
}
