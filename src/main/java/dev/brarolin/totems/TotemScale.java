/*
 * Temporarily rescales a player. apply sets a transient SCALE modifier and records its expiry game
 * time per player UUID. After init registers onTick, each server tick drops the expired entries
 * and strips the modifier from those players who are still online.
 */
package dev.brarolin.totems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class TotemScale {
	private TotemScale() {}
	private static final Identifier MODIFIER_ID = Content.id("totem_scale");
	// Game time at which each player's scale modifier expires
	private static final Map<UUID, Long> until = new HashMap<>();

	public static void apply(ServerPlayer p, double factor, int ticks) {
		AttributeInstance inst = p.getAttribute(Attributes.SCALE);
		if (inst == null)
			return;
		// Removing first means a repeat call replaces the earlier modifier instead of stacking,
		// and the new expiry overwrites the old one.
		inst.removeModifier(MODIFIER_ID);
		// ADD_MULTIPLIED_BASE adds base×(factor−1), so factor 2 turns a base of 1 into 2, and
		// factor 0.5 halves it.
		inst.addTransientModifier(new AttributeModifier(MODIFIER_ID, factor - 1.0, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
		until.put(p.getUUID(), p.level().getGameTime() + ticks);
	}

	public static void init() {
		NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, TotemScale::onTick);
	}

	private static void onTick(ServerTickEvent.Post e) {
		if (until.isEmpty())
			return;
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return;
		long now = server.overworld().getGameTime();
		until.entrySet().removeIf(entry -> {
			if (now < entry.getValue())
				return false;
			// An offline player's entry is still dropped.
			ServerPlayer p = server.getPlayerList().getPlayer(entry.getKey());
			if (p != null) {
				AttributeInstance inst = p.getAttribute(Attributes.SCALE);
				if (inst != null)
					inst.removeModifier(MODIFIER_ID);
			}
			return true;
		});
	}
}
