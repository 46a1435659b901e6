// Stand-in for Minecraft's RenderTarget: the size of what is drawn.
package com.mojang.blaze3d.pipeline;

public record RenderTarget(int width, int height) {
}
