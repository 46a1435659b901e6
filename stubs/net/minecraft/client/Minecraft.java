// Stand-in for Minecraft's client: the world and player it joined, its options and renderer, and the loop that ticks it.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.screens.worldselection.WorldOpenFlows;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public LocalPlayer player;
	public final Options options = new Options();
	public File gameDirectory = new File("run");
	public final GameRenderer gameRenderer = new GameRenderer();
	private boolean running = true;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public WorldOpenFlows createWorldOpenFlows() {
		return new WorldOpenFlows(this);
	}

	/**
	 * Only posts client ticks until stop() is called; the real game loop also renders frames and
	 * polls input.
	 */
	public void run() {
		while (running)
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	public void stop() {
		running = false;
	}
}
