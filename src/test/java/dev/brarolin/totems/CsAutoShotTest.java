/*
 * Checks that the client screenshot tour stays idle by default and, once asked for, builds a flat
 * world, sends a fixed list of commands and writes the screenshot.
 */
package dev.brarolin.totems;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dev.brarolin.totems.client.CsAutoShot;
import dev.brarolin.totems.example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.levelgen.WorldDimensions;
import net.minecraft.world.level.levelgen.presets.WorldPresets;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

class CsAutoShotTest {
	@Test
	void tourRunsOnlyWhenAsked(@TempDir File dir) {
		Example.start();
		Minecraft client = Minecraft.getInstance();
		// A hundred ticks without the property must leave the client with no world.
		for (int i = 0; i < 100; i++)
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		assertNull(client.level);

		System.setProperty("cs.autoshot", "true");
		// init is called again because Example.start ran it before the property was set.
		CsAutoShot.init();
		// The screenshot goes to a temporary directory, checked at the end.
		client.gameDirectory = dir;
		client.run();
		System.clearProperty("cs.autoshot");
		assertEquals(new ClientLevel("csauto", new WorldDimensions(WorldPresets.FLAT)), client.level);
		List<String> commands = new ArrayList<>(List.of("gamerule sendCommandFeedback false", "gamemode creative",
				"time set day", "weather clear", "tp @s ~ 120 ~ 0 0", "fill ~-4 ~-1 ~-4 ~4 ~-1 ~4 minecraft:white_concrete"));
		for (TotemType type : TotemType.values())
			commands.add("give @s totems:totem_" + type.id);
		commands.addAll(List.of("item replace entity @s weapon.mainhand with totems:totem_diamond", "gamemode survival",
				"damage @s 1000 minecraft:out_of_world"));
		// One give per totem type, in enum order, between the setup commands and the final lethal
		// hit with the diamond totem in hand.
		assertEquals(commands, client.player.connection.commands);
		assertTrue(new File(dir, "screenshots/cs_totem_pop.png").isFile());
	}
}
