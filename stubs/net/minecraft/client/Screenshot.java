// Stand-in for Minecraft's Screenshot: writes a blank PNG of the render target's size, as nothing is rendered.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.pipeline.RenderTarget;

import net.minecraft.network.chat.Component;

public final class Screenshot {
	public static void grab(File gameDirectory, String name, RenderTarget target, int downscale, Consumer<Component> callback) {
		File file = new File(gameDirectory, "screenshots/" + name);
		file.getParentFile().mkdirs();
		try {
			ImageIO.write(new BufferedImage(target.width() / downscale, target.height() / downscale, BufferedImage.TYPE_INT_RGB), "png", file);
			// The success text here is the bare key; the real one also names the saved file.
			callback.accept(Component.translatable("screenshot.success"));
		} catch (IOException e) {
			callback.accept(Component.translatable("screenshot.failure"));
		}
	}
}
