// Stand-in for Minecraft's GameRenderer: its render target, and the item activations it was asked to show.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderTarget;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public final List<ItemStack> activations = new ArrayList<>();
	private final RenderTarget target = new RenderTarget(854, 480);

	public RenderTarget mainRenderTarget() {
		return target;
	}

	public void displayItemActivation(ItemStack stack) {
		activations.add(stack);
	}
}
