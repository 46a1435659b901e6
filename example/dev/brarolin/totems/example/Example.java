/*
 * Runs the mod without a real game. start() builds a mod event bus, constructs the mod and its
 * client entry, posts the registry events, collects everything registered into REGISTERED and then
 * creates the server. main() turns each argument into the id totem_<arg> and spawns a player
 * holding that totem, each one 100 blocks further east, with a mob 3 blocks beyond it. It hurts
 * the player once and prints how the player, mob, world and client changed. The tests call the
 * same start() and read the same REGISTERED and server, so everything they spawn lands in one
 * overworld.
 */
package dev.brarolin.totems.example;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dev.brarolin.totems.Content;
import dev.brarolin.totems.MSL;
import dev.brarolin.totems.Totems;
import dev.brarolin.totems.client.TotemsClient;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Does the loader's part on the stand-in: starts the mod, its client entry and a server, then lets
 * a fresh player holding each totem id given take lethal damage and prints what came back.
 */
public final class Example {
	/**
	 * Ids of every registered object, in the order the registry events were posted. It is filled
	 * once by start() and read by main() and the tests to find items and the tab. Keys are ids
	 * alone, so when a block and its item share an id, only the one registered later stays.
	 */
	public static final Map<Identifier, Object> REGISTERED = new LinkedHashMap<>();
	/**
	 * Null until start() has finished; start() uses it as its already-started flag.
	 */
	public static MinecraftServer server;

	private Example() {
	}

	/** Starts the mod once: its constructors, the registry events, the payload handlers and a server. */
	public static synchronized void start() {
		// Repeat calls, such as each test class's setup, return here, so the mod and its
		// registrations are built only once per JVM. Being synchronized keeps two callers from
		// both passing this check.
		if (server != null)
			return;
		// A fresh bus for mod events only; client ticks go over NeoForge.EVENT_BUS, where
		// TotemsClient adds its listener.
		IEventBus modBus = BusBuilder.builder().build();
		// The mod and its client entry are built before any event is posted, so anything they
		// attach to modBus is in place to receive the registry and payload events below.
		new Totems(modBus, new ModContainer());
		new TotemsClient();
		REGISTERED.putAll(register(modBus));
		modBus.post(new RegisterPayloadHandlersEvent());
		// Set last: a non-null server is what marks start() as done, so if a step above throws,
		// the next call tries again.
		server = new MinecraftServer();
	}

	/** Posts one RegisterEvent per registry, blocks first, then items, then the rest; returns what was registered. */
	public static Map<Identifier, Object> register(IEventBus modBus) {
		Map<Identifier, Object> registered = new LinkedHashMap<>();
		// post returns the event it was given, whose entries hold what the listeners registered
		// under that key. Because all keys go into one map, a later registry overwrites an earlier
		// id, as when the item demo:plain replaces the block demo:plain in MSLRegistryTest.
		for (var key : List.of(Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB,
				Registries.BLOCK_ENTITY_TYPE, Registries.RECIPE_SERIALIZER))
			registered.putAll(modBus.post(new RegisterEvent(key)).entries);
		return registered;
	}

	/** A fresh player at (x, 64, 0) in the overworld, holding the given item (none if null) in the main hand. */
	public static ServerPlayer spawn(Item item, double x) {
		// Uses the server made by start(), so start() must have run first or server is null.
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(x, 64, 0);
		if (item != null)
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
		level.addFreshEntity(player);
		// Listed both in the level and in the server's player list; nothing here removes either,
		// so players from earlier calls stay in both.
		server.getPlayerList().players.add(player);
		return player;
	}

	public static void main(String[] args) {
		start();
		System.out.println("dev run: " + MSL.isDev());
		// The tab's title key and contents are printed once, before any totem is tried.
		CreativeModeTab tab = (CreativeModeTab) REGISTERED.get(Content.id("totems"));
		System.out.println("tab " + tab.title.key() + ": " + tab.buildContents());
		ServerLevel level = server.overworld();
		for (int i = 0; i < args.length; i++) {
			// An argument such as magma looks up totem_magma. An unknown one gives null, so the
			// player holds nothing and the header line says no such totem.
			Item totem = (Item) REGISTERED.get(Content.id("totem_" + args[i]));
			// Each run sits 100 blocks east of the last, with its mob 3 blocks east of the player,
			// so effects that reach a few blocks stay within one run.
			ServerPlayer player = spawn(totem, i * 100);
			Mob mob = new Mob(level);
			mob.setPos(i * 100 + 3, 64, 0);
			level.addFreshEntity(mob);
			// Snapshots the entity list and empties the particle, sound and explosion logs, so the
			// output below shows only what this one hit caused.
			List<Entity> before = new ArrayList<>(level.entities);
			level.particles.clear();
			level.sounds.clear();
			level.explosions.clear();
			// Index where this hit's client activations start; the sublist printed at the end
			// begins here.
			int shown = Minecraft.getInstance().gameRenderer.activations.size();
			// A single 1000-point hit, so whether the player lives depends on the held totem. The
			// lines below read back health, remaining totem count, scale and experience.
			player.hurt(player.damageSources().magic(), 1000);
			System.out.println("== " + args[i] + (totem == null ? " (no such totem)" : ""));
			System.out.println("player " + (player.isAlive() ? "alive" : "dead") + ", health " + player.health
					+ ", totems left " + player.getItemInHand(InteractionHand.MAIN_HAND).count + ", scale "
					+ player.getAttribute(Attributes.SCALE).getValue() + ", experience " + player.experience);
			System.out.println("effects " + player.effects.values());
			System.out.println("mob " + (mob.isAlive() ? "alive" : "dead") + ", health " + mob.health + ", effects "
					+ mob.effects.values() + ", motion " + mob.motion + ", fire " + mob.fireSeconds + "s");
			// Entities present after the hit minus those present before it, such as anything a
			// totem summoned; removeAll matches by equals.
			List<Entity> added = new ArrayList<>(level.entities);
			added.removeAll(before);
			System.out.println("world: entities added " + added + ", explosions " + level.explosions + ", blocks set "
					+ level.blocks.size() + ", raining " + level.getWeatherData().raining);
			System.out.println("particles " + level.particles + ", sounds " + level.sounds);
			List<ItemStack> activations = Minecraft.getInstance().gameRenderer.activations;
			System.out.println("client showed " + activations.subList(shown, activations.size()));
		}
		// The screenshot tour runs only if the cs.autoshot property or the CS_AUTOSHOT variable is
		// set. client.run() keeps posting client ticks until the client is stopped, which
		// CsAutoShotTest shows the tour doing.
		if (System.getProperty("cs.autoshot") != null || System.getenv("CS_AUTOSHOT") != null) {
			Minecraft client = Minecraft.getInstance();
			client.run();
			System.out.println("tour: world " + client.level + ", commands " + client.player.connection.commands);
			System.out.println("screenshot " + new java.io.File(client.gameDirectory, "screenshots/cs_totem_pop.png"));
		}
	}
}
