/*
 * Runs the mod through Example.start() and checks its registrations, tab and language file. It
 * also checks what a pop does: the player is saved, the totem is used up, effects, particles and
 * sound appear, nearby mobs and the world are hit, the slime scale times out and the client shows
 * the totem. Each test spawns at its own x in the shared overworld, and counts such as explosions
 * are taken relative to what was there before.
 */
package dev.brarolin.totems;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dev.brarolin.totems.example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.FMLEnvironment;

/** What the mod does, through its own start, as the loader joins it (see Example). */
class TotemsTest {
	@BeforeAll
	static void start() {
		Example.start();
	}

	static Item totem(TotemType type) {
		return Content.TOTEMS.get(type).get();
	}

	/**
	 * 30 magic damage is enough to pop the held totem, as the health and stack counts checked
	 * below show.
	 */
	static ServerPlayer popped(TotemType type, double x) {
		ServerPlayer player = Example.spawn(totem(type), x);
		player.hurt(player.damageSources().magic(), 30);
		return player;
	}

	@Test
	void registersOneTotemPerTypeThatNeverStacks() {
		for (TotemType type : TotemType.values()) {
			// Each type's item sits under totem_ plus the type's id, carries that type and stacks
			// only to 1.
			Object item = Example.REGISTERED.get(Content.id("totem_" + type.id));
			assertSame(type, assertInstanceOf(TotemItem.class, item).type);
			assertEquals(1, ((Item) item).maxStackSize);
			assertSame(item, totem(type));
		}
		assertTrue(MSL.isDev());
		// MSL.isDev follows FMLEnvironment.production; it is set back to false so later tests
		// still see a dev run.
		FMLEnvironment.production = true;
		assertFalse(MSL.isDev());
		FMLEnvironment.production = false;
	}

	@Test
	void tabListsEveryTotemInOrderAndLangNamesThem() throws IOException {
		CreativeModeTab tab = (CreativeModeTab) Example.REGISTERED.get(Content.id("totems"));
		// The diamond totem is the icon, and the contents come in TotemType order.
		assertSame(totem(TotemType.DIAMOND), tab.getIconItem().getItem());
		assertEquals("itemGroup.totems.totems", tab.title.key());
		List<Item> all = Arrays.stream(TotemType.values()).map(TotemsTest::totem).toList();
		assertEquals(all, tab.buildContents().stream().map(ItemStack::getItem).toList());
		// The English language file must hold the tab key and each totem's description id, each as
		// a quoted key followed by a colon.
		String lang = new String(getClass().getResourceAsStream("/assets/totems/lang/en_us.json").readAllBytes(),
				StandardCharsets.UTF_8);
		assertTrue(lang.contains("\"itemGroup.totems.totems\":"));
		for (Item item : all)
			assertTrue(lang.contains("\"" + item.descriptionId + "\":"), item.descriptionId);
	}

	@Test
	void popKeepsPlayerAliveWithTypeAndBaseEffects() {
		ServerPlayer player = Example.spawn(totem(TotemType.MAGMA), 1000);
		// The poison added before the hit is gone after the pop, leaving only the listed effects.
		player.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0));
		ServerLevel level = player.level();
		// Logs are cleared so the asserts see only this pop: 40 particles of the totem, 50 flame
		// particles and one TOTEM_USE sound at the player's block.
		level.particles.clear();
		level.sounds.clear();
		player.hurt(player.damageSources().magic(), 30);
		assertTrue(player.isAlive());
		// Saved at 1 health, with the stack used up to count 0.
		assertEquals(1, player.health);
		assertEquals(0, player.getItemInHand(InteractionHand.MAIN_HAND).count);
		assertEquals("[FIRE_RESISTANCE 600/0, REGENERATION 900/1, ABSORPTION 300/1]", player.effects.values().toString());
		assertEquals(List.of("40 ITEM totems:totem_magma", "50 FLAME"), level.particles);
		assertEquals(List.of("TOTEM_USE at " + player.blockPosition()), level.sounds);
	}

	@Test
	void mainHandGoesFirstOneTotemPerDeathAndOnlyPlayersAreSaved() {
		ItemStack off = new ItemStack(totem(TotemType.QUARTZ));
		ServerPlayer player = Example.spawn(totem(TotemType.QUARTZ), 1100);
		ItemStack main = player.getItemInHand(InteractionHand.MAIN_HAND);
		player.setItemInHand(InteractionHand.OFF_HAND, off);
		// The first death uses the main hand, and the offhand totem stays.
		player.hurt(player.damageSources().magic(), 30);
		assertEquals(0, main.count);
		assertEquals(1, off.count);
		// The second death uses the offhand totem; the third finds none and kills.
		player.hurt(player.damageSources().magic(), 30);
		assertTrue(player.isAlive());
		assertEquals(0, off.count);
		player.hurt(player.damageSources().magic(), 30);
		assertFalse(player.isAlive());

		// A mob holding a totem dies and keeps it, so only players are saved.
		Mob mob = new Mob(player.level());
		mob.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(totem(TotemType.QUARTZ)));
		mob.hurt(player.damageSources().magic(), 30);
		assertFalse(mob.isAlive());
		assertEquals(1, mob.getItemInHand(InteractionHand.MAIN_HAND).count);
	}

	@Test
	void popReachesFoesAndWorld() {
		Mob mob = new Mob(Example.server.overworld());
		mob.setPos(1203, 64, 0);
		Example.server.overworld().addFreshEntity(mob);
		int explosions = Example.server.overworld().explosions.size();
		// Netherite pop with the mob 3 blocks east: the player ends at 20 health, the mob at 6
		// health with 12 seconds of fire, pushed 4 east, and one more explosion is logged.
		ServerPlayer player = popped(TotemType.NETHERITE, 1200);
		assertEquals(20, player.health);
		assertEquals(6, mob.health);
		assertEquals(12, mob.fireSeconds);
		assertEquals(4, mob.motion.x(), 1e-9);
		assertEquals(explosions + 1, Example.server.overworld().explosions.size());
	}

	@Test
	void slimeShrinksThePlayerUntilExpiry() {
		// The slime pop leaves scale 0.55. A new apply of 1.6 for 600 ticks replaces it, holds
		// through 599 server ticks and resets to 1.0 on the 600th.
		ServerPlayer player = popped(TotemType.SLIME, 1300);
		AttributeInstance scale = player.getAttribute(Attributes.SCALE);
		assertEquals(0.55, scale.getValue(), 1e-9);
		TotemScale.apply(player, 1.6, 600);
		assertEquals(1.6, scale.getValue(), 1e-9);
		for (int i = 0; i < 599; i++)
			Example.server.tickServer();
		assertEquals(1.6, scale.getValue(), 1e-9);
		Example.server.tickServer();
		assertEquals(1.0, scale.getValue(), 1e-9);
	}

	@Test
	void clientShowsThePoppedTotem() {
		// The pop reaches TotemsClient.showPop through the Pop payload, so the newest activation
		// shown is the echo totem.
		popped(TotemType.ECHO, 1400);
		List<ItemStack> shown = Minecraft.getInstance().gameRenderer.activations;
		assertSame(totem(TotemType.ECHO), shown.get(shown.size() - 1).getItem());
	}
}
