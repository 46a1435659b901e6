/*
 * Runs a scripted client session from a per-tick hook: init sets the on flag, and tick then counts
 * every call. While no world is loaded it waits past tick 40, asks once for a fresh flat world,
 * and after that advances a separate step counter that fires chat commands, a screenshot and a
 * shutdown at fixed steps. All state is static, so the script runs once per launch.
 */
package dev.brarolin.totems.client;

import dev.brarolin.totems.TotemType;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.WorldDataConfiguration;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.presets.WorldPresets;

/**
 * Self-driving screenshot tour: creates a flat world, gives the player every totem, holds {@code totem_diamond},
 * triggers a totem pop with lethal damage and takes a screenshot. Runs only when started with -Dcs.autoshot or the
 * CS_AUTOSHOT environment variable; a watchdog stops the game after {@link #CAP} ticks.
 */
public final class CsAutoShot {
    private static final String WORLD = "csauto";
    /**
     * 1600 ticks (80 × 20), counted from the first tick call whether or not a world exists, so
     * world loading and the whole step script must fit inside it.
     */
    private static final int CAP = 80 * 20;

    private static int tick = 0;
    /**
     * Starts at -1 so the first in-world tick makes it 0; it only advances while both level and
     * player exist.
     */
    private static int step = -1;
    /**
     * Keeps mkWorld to a single call even if loading fails and level stays null; the CAP check
     * then ends the run.
     */
    private static boolean requested = false;
    private static boolean on = false;

    public static void init() {
        on = System.getProperty("cs.autoshot") != null || System.getenv("CS_AUTOSHOT") != null;
    }

    public static void tick(Minecraft client) {
        if (!on) return;

        tick++;
        if (tick >= CAP) {
            client.stop();
            return;
        }
        if (client.level == null || client.player == null) {
            // The first request happens on tick 41, since the test is strictly greater than 40.
            if (!requested && tick > 40) {
                requested = true;
                mkWorld(client);
            }
            return;
        }
        // Step 10 is therefore the eleventh tick spent in the world; steps without a case do
        // nothing.
        step++;
        switch (step) {
            case 10 -> {
                cmd(client, "gamerule sendCommandFeedback false");
                cmd(client, "gamemode creative");
                cmd(client, "time set day");
                cmd(client, "weather clear");
                client.options.guiScale().set(4);
                client.options.pauseOnLostFocus = false;
            }
            // Keeps x and z, moves to y 120 and sets both rotations to 0; the fill at step 18 then
            // lays a 9 × 9 concrete floor one block below the feet.
            case 15 -> cmd(client, "tp @s ~ 120 ~ 0 0");
            case 18 -> cmd(client, "fill ~-4 ~-1 ~-4 ~4 ~-1 ~4 minecraft:white_concrete");
            // hand the player every totem
            case 22 -> {
                for (TotemType t : TotemType.values()) {
                    cmd(client, "give @s totems:totem_" + t.id);
                }
            }
            // hold the diamond totem in the main hand
            case 26 -> cmd(client, "item replace entity @s weapon.mainhand with totems:totem_diamond");
            case 30 -> cmd(client, "gamemode survival");
            // lethal damage triggers the totem pop; the screenshot follows at step 50
            case 44 -> cmd(client, "damage @s 1000 minecraft:out_of_world");
            case 50 -> shot(client, "cs_totem_pop");
            case 60 -> client.stop();
        }
    }

    private static void mkWorld(Minecraft c) {
        LevelSettings settings = new LevelSettings(
                WORLD,
                GameType.CREATIVE,
                new LevelSettings.DifficultySettings(Difficulty.NORMAL, false, false),
                true,
                WorldDataConfiguration.DEFAULT
        );
        c.createWorldOpenFlows().createFreshLevel(
                WORLD,
                settings,
                WorldOptions.defaultWithRandomSeed(),
                lookup -> lookup.lookupOrThrow(Registries.WORLD_PRESET)
                        .getOrThrow(WorldPresets.FLAT)
                        .value()
                        .createWorldDimensions(),
                new TitleScreen()
        );
    }

    private static void cmd(Minecraft c, String command) {
        // Safe to dereference player here because tick returns early while it is null.
        c.player.connection.sendCommand(command);
    }

    private static void shot(Minecraft c, String name) {
        // The callback that receives the result message does nothing, so a failed save goes
        // unreported.
        Screenshot.grab(c.gameDirectory, name + ".png", c.gameRenderer.mainRenderTarget(), 1, m -> {});
    }

    private CsAutoShot() {}
}
