// Stand-in for Minecraft's ClientLevel: the world the client joined.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.levelgen.WorldDimensions;

public record ClientLevel(String name, WorldDimensions dimensions) {
}
