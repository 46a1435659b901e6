/*
 * Defines a fixed catalogue of totem kinds, each pairing a lower-case id, a packed color, a
 * vanilla item id string, a particle and a consumer that runs its own mix of TotemFx, TotemScale
 * and effect calls on a ServerPlayer. The death handler in Totems finds the held item's type and
 * clears the player's effects before it calls effect.accept. It then tops up regeneration, fire
 * resistance and absorption only where the consumer left none. The same handler sends the
 * constant's ordinal to TotemNet.sendPop and the particle to TotemFx.burst, so both the order of
 * constants and each particle are used whenever a totem fires.
 */
package dev.brarolin.totems;

import java.util.function.Consumer;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;

/**
 * Declaration order is part of the data: Totems sends ordinal() through TotemNet.sendPop, so IRON
 * goes as 0 and MELON as 61. Inserting, removing or reordering a constant shifts the number sent
 * for every constant after it, while appending a constant leaves earlier numbers unchanged.
 */
public enum TotemType {
    /**
     * Each constant's consumer runs its calls left to right on the player whose death was
     * cancelled, after Totems has set health to 1 and removed all effects. IRON passes only
     * RESISTANCE to TotemFx.me, so unless its summon call adds them, all three base effects from
     * Totems are added afterwards.
     */
    IRON("iron", 0xD8D8D8,
            "minecraft:iron_ingot", ParticleTypes.CRIT,
            p -> { TotemFx.me(p, MobEffects.RESISTANCE, 300, 1); TotemFx.summon(p, EntityTypes.IRON_GOLEM, 3); }),

    /**
     * GOLD passes REGENERATION and ABSORPTION to TotemFx.me. If those are on the player when the
     * consumer returns, Totems skips its own regeneration and absorption and adds only fire
     * resistance, so the numbers given here take the place of the base ones instead of stacking
     * with them.
     */
    GOLD("gold", 0xF8D850,
            "minecraft:gold_ingot", ParticleTypes.HAPPY_VILLAGER,
            p -> { TotemFx.heal(p); TotemFx.me(p, MobEffects.REGENERATION, 200, 2); TotemFx.me(p, MobEffects.ABSORPTION, 600, 2); }),

    COPPER("copper", 0xC87533,
            "minecraft:copper_ingot", ParticleTypes.ELECTRIC_SPARK,
            p -> { TotemFx.lightning(p, 8); TotemFx.me(p, MobEffects.RESISTANCE, 120, 0); }),

    DIAMOND("diamond", 0x4AEDD9,
            "minecraft:diamond", ParticleTypes.END_ROD,
            p -> { TotemFx.heal(p); TotemFx.me(p, MobEffects.RESISTANCE, 300, 2); TotemFx.me(p, MobEffects.ABSORPTION, 600, 3); }),

    /**
     * NETHERITE has the longest consumer: TotemFx.explode, boom, burn and hurt all run before heal
     * and the effect grants, so heal and the grants act on the player as those earlier calls left
     * it. It passes FIRE_RESISTANCE and ABSORPTION itself, which leaves regeneration as the one
     * base effect Totems may still add.
     */
    NETHERITE("netherite", 0x4C4143,
            "minecraft:netherite_ingot", ParticleTypes.LAVA,
            p -> {
                TotemFx.explode(p, 8.0F); TotemFx.boom(p, 14, 4.0); TotemFx.burn(p, 14, 12);
                TotemFx.hurt(p, 14, 14F); TotemFx.heal(p);
                TotemFx.me(p, MobEffects.FIRE_RESISTANCE, 1200, 0); TotemFx.me(p, MobEffects.RESISTANCE, 800, 3);
                TotemFx.me(p, MobEffects.STRENGTH, 800, 2); TotemFx.me(p, MobEffects.ABSORPTION, 1200, 4);
                TotemFx.me(p, MobEffects.SPEED, 400, 1);
            }),

    EMERALD("emerald", 0x2BC44E,
            "minecraft:emerald", ParticleTypes.HAPPY_VILLAGER,
            p -> { TotemFx.heal(p); TotemFx.me(p, MobEffects.HERO_OF_THE_VILLAGE, 2400, 1); TotemFx.me(p, MobEffects.REGENERATION, 200, 1); }),

    MAGMA("magma", 0xD8481E,
            "minecraft:magma_cream", ParticleTypes.FLAME,
            p -> { TotemFx.burn(p, 7, 6); TotemFx.me(p, MobEffects.FIRE_RESISTANCE, 600, 0); }),

    SHULKER("shulker", 0xB488B4,
            "minecraft:shulker_shell", ParticleTypes.PORTAL,
            p -> { TotemFx.curse(p, 8, MobEffects.LEVITATION, 100, 1); TotemFx.me(p, MobEffects.RESISTANCE, 160, 1); }),

    ENDER("ender", 0x166A5E,
            "minecraft:ender_pearl", ParticleTypes.REVERSE_PORTAL,
            p -> { TotemFx.blink(p); TotemFx.curse(p, 8, MobEffects.BLINDNESS, 120, 0); TotemFx.me(p, MobEffects.SPEED, 160, 1); }),

    /**
     * SLIME and BAMBOO are the only two kinds that call TotemScale.apply, with 0.55 and 1.6 as the
     * second argument and the same 600 as the third; TotemScale.init is called from the Totems
     * constructor.
     */
    SLIME("slime", 0x7DC45A,
            "minecraft:slime_ball", ParticleTypes.ITEM_SLIME,
            p -> { TotemFx.boom(p, 7, 2.6); TotemFx.me(p, MobEffects.JUMP_BOOST, 600, 4); TotemScale.apply(p, 0.55, 600); }),

    HONEY("honey", 0xE8A22B,
            "minecraft:honeycomb", ParticleTypes.FALLING_HONEY,
            p -> { TotemFx.curse(p, 7, MobEffects.SLOWNESS, 240, 2); TotemFx.curse(p, 7, MobEffects.WEAKNESS, 240, 1); TotemFx.me(p, MobEffects.ABSORPTION, 400, 1); }),

    GLOWSTONE("glowstone", 0xF7D87C,
            "minecraft:glowstone_dust", ParticleTypes.END_ROD,
            p -> { TotemFx.curse(p, 9, MobEffects.BLINDNESS, 160, 0); TotemFx.me(p, MobEffects.NIGHT_VISION, 1200, 0); TotemFx.me(p, MobEffects.GLOWING, 200, 0); }),

    PRISMARINE("prismarine", 0x63B4A8,
            "minecraft:prismarine_crystals", ParticleTypes.BUBBLE_POP,
            p -> { TotemFx.hurt(p, 8, 8F); TotemFx.me(p, MobEffects.WATER_BREATHING, 1200, 0); TotemFx.me(p, MobEffects.CONDUIT_POWER, 1200, 0); }),

    PHANTOM("phantom", 0x6A7E88,
            "minecraft:phantom_membrane", ParticleTypes.SMOKE,
            p -> { TotemFx.me(p, MobEffects.INVISIBILITY, 300, 0); TotemFx.me(p, MobEffects.SLOW_FALLING, 300, 0); TotemFx.me(p, MobEffects.SPEED, 200, 1); }),

    REDSTONE("redstone", 0xC81E1E,
            "minecraft:redstone", ParticleTypes.ELECTRIC_SPARK,
            p -> { TotemFx.boom(p, 7, 1.6); TotemFx.curse(p, 7, MobEffects.WEAKNESS, 240, 1); }),

    QUARTZ("quartz", 0xE8E0D8,
            "minecraft:quartz", ParticleTypes.END_ROD,
            p -> { TotemFx.heal(p); TotemFx.me(p, MobEffects.REGENERATION, 200, 2); }),

    LAPIS("lapis", 0x2350A8,
            "minecraft:lapis_lazuli", ParticleTypes.ENCHANT,
            p -> { TotemFx.xp(p, 300); TotemFx.me(p, MobEffects.LUCK, 2400, 1); }),

    AMETHYST("amethyst", 0x9A6ACB,
            "minecraft:amethyst_shard", ParticleTypes.WITCH,
            p -> {
                TotemFx.hurt(p, 9, 6F); TotemFx.curse(p, 9, MobEffects.GLOWING, 300, 0);
                TotemFx.curse(p, 9, MobEffects.WEAKNESS, 200, 1); TotemFx.me(p, MobEffects.REGENERATION, 160, 1);
            }),

    OBSIDIAN("obsidian", 0x231E33,
            "minecraft:obsidian", ParticleTypes.LARGE_SMOKE,
            p -> { TotemFx.me(p, MobEffects.RESISTANCE, 400, 3); TotemFx.curse(p, 7, MobEffects.SLOWNESS, 240, 2); }),

    COAL("coal", 0x1A1A1A,
            "minecraft:coal", ParticleTypes.LARGE_SMOKE,
            p -> { TotemFx.curse(p, 7, MobEffects.BLINDNESS, 140, 0); TotemFx.me(p, MobEffects.SPEED, 200, 2); }),

    BONE("bone", 0xE6E2CC,
            "minecraft:bone", ParticleTypes.CLOUD,
            p -> { TotemFx.summon(p, EntityTypes.WOLF, 3); TotemFx.me(p, MobEffects.SPEED, 200, 0); }),

    /**
     * STARLIGHT passes REGENERATION, ABSORPTION and FIRE_RESISTANCE to TotemFx.me, so when those
     * effects are present as the consumer returns, none of the Totems defaults are added after it.
     */
    STARLIGHT("starlight", 0xCFE8E0,
            "minecraft:nether_star", ParticleTypes.FIREWORK,
            p -> {
                TotemFx.heal(p); TotemFx.me(p, MobEffects.RESISTANCE, 400, 2); TotemFx.me(p, MobEffects.STRENGTH, 400, 1);
                TotemFx.me(p, MobEffects.REGENERATION, 400, 2); TotemFx.me(p, MobEffects.ABSORPTION, 600, 3);
                TotemFx.me(p, MobEffects.FIRE_RESISTANCE, 400, 0);
            }),

    ECHO("echo", 0x114B52,
            "minecraft:echo_shard", ParticleTypes.SONIC_BOOM,
            p -> { TotemFx.boom(p, 10, 3.0); TotemFx.hurt(p, 10, 8F); TotemFx.curse(p, 10, MobEffects.DARKNESS, 200, 0); }),

    /**
     * snowStorm and snowVolley are called by no other constant, and SNOW's curse and me calls run
     * only after both of them.
     */
    SNOW("snow", 0xF0F8F8,
            "minecraft:snowball", ParticleTypes.SNOWFLAKE,
            p -> {
                TotemFx.snowStorm(p, 12000);
                TotemFx.snowVolley(p, 28);
                TotemFx.curse(p, 7, MobEffects.SLOWNESS, 220, 2);
                TotemFx.me(p, MobEffects.SLOW_FALLING, 200, 0);
            }),

    ICE("ice", 0x74A6E8,
            "minecraft:packed_ice", ParticleTypes.SNOWFLAKE,
            p -> { TotemFx.iceField(p, 5); TotemFx.hurt(p, 7, 5F); TotemFx.curse(p, 7, MobEffects.SLOWNESS, 300, 3); TotemFx.me(p, MobEffects.SPEED, 200, 1); }),

    DRIPSTONE("dripstone", 0x8A6A55,
            "minecraft:pointed_dripstone", ParticleTypes.CRIT,
            p -> { TotemFx.hurt(p, 7, 9F); TotemFx.me(p, MobEffects.RESISTANCE, 160, 1); }),

    MOSS("moss", 0x5A7A30,
            "minecraft:moss_block", ParticleTypes.COMPOSTER,
            p -> { TotemFx.me(p, MobEffects.REGENERATION, 300, 2); TotemFx.me(p, MobEffects.SATURATION, 100, 1); }),

    FROGLIGHT("froglight", 0xE8E0A0,
            "minecraft:ochre_froglight", ParticleTypes.END_ROD,
            p -> { TotemFx.me(p, MobEffects.LEVITATION, 60, 1); TotemFx.me(p, MobEffects.GLOWING, 200, 0); TotemFx.curse(p, 7, MobEffects.BLINDNESS, 120, 0); }),

    NETHERWART("netherwart", 0x7A1A1A,
            "minecraft:nether_wart", ParticleTypes.ANGRY_VILLAGER,
            p -> { TotemFx.curse(p, 8, MobEffects.POISON, 240, 1); TotemFx.me(p, MobEffects.REGENERATION, 160, 1); }),

    CRYING("crying", 0x2A2A55,
            "minecraft:crying_obsidian", ParticleTypes.DRIPPING_OBSIDIAN_TEAR,
            p -> { TotemFx.heal(p); TotemFx.me(p, MobEffects.RESISTANCE, 300, 1); TotemFx.me(p, MobEffects.ABSORPTION, 600, 2); }),

    WARPED("warped", 0x167F7A,
            "minecraft:warped_wart_block", ParticleTypes.WARPED_SPORE,
            p -> { TotemFx.curse(p, 8, MobEffects.NAUSEA, 220, 0); TotemFx.curse(p, 8, MobEffects.SLOWNESS, 220, 1); }),

    CORAL("coral", 0xCC5A8A,
            "minecraft:brain_coral_block", ParticleTypes.BUBBLE,
            p -> { TotemFx.me(p, MobEffects.WATER_BREATHING, 1200, 0); TotemFx.me(p, MobEffects.DOLPHINS_GRACE, 600, 0); TotemFx.me(p, MobEffects.REGENERATION, 160, 1); }),

    BAMBOO("bamboo", 0x6A9A35,
            "minecraft:bamboo_block", ParticleTypes.HAPPY_VILLAGER,
            p -> { TotemScale.apply(p, 1.6, 600); TotemFx.me(p, MobEffects.SPEED, 300, 1); TotemFx.me(p, MobEffects.REGENERATION, 160, 1); }),

    BLAZE("blaze", 0xE89A1E,
            "minecraft:blaze_rod", ParticleTypes.FLAME,
            p -> { TotemFx.fireRing(p, 60); TotemFx.me(p, MobEffects.FIRE_RESISTANCE, 600, 0); TotemFx.me(p, MobEffects.STRENGTH, 300, 1); }),

    BLACKSTONE("blackstone", 0x2A2530,
            "minecraft:blackstone", ParticleTypes.ASH,
            p -> { TotemFx.me(p, MobEffects.RESISTANCE, 300, 2); TotemFx.curse(p, 7, MobEffects.WEAKNESS, 240, 1); }),

    END("end", 0xDADBA8,
            "minecraft:end_stone", ParticleTypes.PORTAL,
            p -> { TotemFx.blink(p); TotemFx.me(p, MobEffects.SLOW_FALLING, 300, 0); TotemFx.me(p, MobEffects.REGENERATION, 200, 1); }),

    SPONGE("sponge", 0xC8C84E,
            "minecraft:sponge", ParticleTypes.SPLASH,
            p -> { TotemFx.me(p, MobEffects.ABSORPTION, 600, 3); TotemFx.curse(p, 7, MobEffects.WEAKNESS, 240, 1); }),

    /**
     * TNT is the only constant besides NETHERITE that calls TotemFx.explode, passing 5.0F against
     * NETHERITE's 8.0F. It grants no effect through TotemFx.me, so unless explode or boom add
     * them, all three base effects from Totems follow it.
     */
    TNT("tnt", 0xC83A2A,
            "minecraft:tnt", ParticleTypes.EXPLOSION_EMITTER,
            p -> { TotemFx.explode(p, 5.0F); TotemFx.boom(p, 9, 2.0); }),

    SOUL("soul", 0x4A3A2E,
            "minecraft:soul_sand", ParticleTypes.SOUL,
            p -> { TotemFx.curse(p, 8, MobEffects.SLOWNESS, 300, 3); TotemFx.curse(p, 8, MobEffects.BLINDNESS, 160, 0); }),

    SOULFIRE("soulfire", 0x2E4A4A,
            "minecraft:soul_soil", ParticleTypes.SOUL_FIRE_FLAME,
            p -> { TotemFx.burn(p, 7, 6); TotemFx.curse(p, 7, MobEffects.WEAKNESS, 240, 1); }),

    LODESTONE("lodestone", 0x57575F,
            "minecraft:lodestone", ParticleTypes.PORTAL,
            p -> { TotemFx.pull(p, 10, 1.5); TotemFx.me(p, MobEffects.RESISTANCE, 200, 1); }),

    ANCIENT("ancient", 0x5A4744,
            "minecraft:ancient_debris", ParticleTypes.LAVA,
            p -> { TotemFx.me(p, MobEffects.FIRE_RESISTANCE, 600, 0); TotemFx.me(p, MobEffects.RESISTANCE, 300, 2); TotemFx.burn(p, 6, 4); }),

    CHORUS("chorus", 0x9A6A9A,
            "minecraft:chorus_fruit", ParticleTypes.PORTAL,
            p -> { TotemFx.blink(p); TotemFx.curse(p, 8, MobEffects.LEVITATION, 60, 1); }),

    /**
     * ENDROD hands GLOWING both to TotemFx.curse and to TotemFx.me, as GLOWLICHEN does. The same
     * effect type can therefore appear on both sides of one consumer.
     */
    ENDROD("endrod", 0xE8E0D0,
            "minecraft:end_rod", ParticleTypes.END_ROD,
            p -> { TotemFx.curse(p, 9, MobEffects.GLOWING, 400, 0); TotemFx.me(p, MobEffects.SLOW_FALLING, 300, 0); TotemFx.me(p, MobEffects.GLOWING, 200, 0); }),

    PATINA("patina", 0x4FA08A,
            "minecraft:oxidized_copper", ParticleTypes.ELECTRIC_SPARK,
            p -> { TotemFx.lightning(p, 7); TotemFx.curse(p, 7, MobEffects.WEAKNESS, 200, 1); }),

    PUMPKIN("pumpkin", 0xD87A1E,
            "minecraft:carved_pumpkin", ParticleTypes.FLAME,
            p -> { TotemFx.curse(p, 8, MobEffects.NAUSEA, 220, 0); TotemFx.curse(p, 8, MobEffects.BLINDNESS, 160, 0); }),

    REDCAP("redcap", 0xC2352B,
            "minecraft:red_mushroom", ParticleTypes.ANGRY_VILLAGER,
            p -> { TotemFx.curse(p, 7, MobEffects.POISON, 240, 1); TotemFx.me(p, MobEffects.REGENERATION, 160, 1); }),

    TOADSTOOL("toadstool", 0x9A7A5A,
            "minecraft:brown_mushroom", ParticleTypes.COMPOSTER,
            p -> { TotemFx.curse(p, 7, MobEffects.HUNGER, 300, 1); TotemFx.me(p, MobEffects.SATURATION, 100, 1); }),

    DEEPSLATE("deepslate", 0x4A4A50,
            "minecraft:deepslate", ParticleTypes.CRIT,
            p -> { TotemFx.me(p, MobEffects.RESISTANCE, 400, 2); TotemFx.curse(p, 7, MobEffects.SLOWNESS, 220, 1); }),

    CALCITE("calcite", 0xE0E0DA,
            "minecraft:calcite", ParticleTypes.GLOW,
            p -> { TotemFx.me(p, MobEffects.SPEED, 300, 2); TotemFx.curse(p, 7, MobEffects.WEAKNESS, 200, 1); }),

    TUFF("tuff", 0x6A6E66,
            "minecraft:tuff", ParticleTypes.CRIT,
            p -> { TotemFx.boom(p, 6, 1.6); TotemFx.me(p, MobEffects.RESISTANCE, 200, 1); }),

    NETHERBRICK("netherbrick", 0x4A2629,
            "minecraft:nether_bricks", ParticleTypes.FLAME,
            p -> { TotemFx.burn(p, 7, 6); TotemFx.me(p, MobEffects.FIRE_RESISTANCE, 400, 0); }),

    GLOWLICHEN("glowlichen", 0x6A9A7A,
            "minecraft:glow_lichen", ParticleTypes.GLOW,
            p -> { TotemFx.me(p, MobEffects.NIGHT_VISION, 1200, 0); TotemFx.me(p, MobEffects.GLOWING, 200, 0); TotemFx.curse(p, 8, MobEffects.GLOWING, 300, 0); }),

    AZALEA("azalea", 0x7AAE3A,
            "minecraft:flowering_azalea_leaves", ParticleTypes.HAPPY_VILLAGER,
            p -> { TotemFx.me(p, MobEffects.REGENERATION, 200, 1); TotemFx.me(p, MobEffects.SPEED, 300, 1); }),

    DRIPLEAF("dripleaf", 0x6A9A4A,
            "minecraft:big_dripleaf", ParticleTypes.SPORE_BLOSSOM_AIR,
            p -> { TotemFx.me(p, MobEffects.SLOW_FALLING, 400, 0); TotemFx.me(p, MobEffects.JUMP_BOOST, 300, 1); }),

    CACTUS("cactus", 0x4E7A35,
            "minecraft:cactus", ParticleTypes.CRIT,
            p -> { TotemFx.hurt(p, 6, 8F); TotemFx.me(p, MobEffects.RESISTANCE, 160, 1); }),

    SAND("sand", 0xDAD0A0,
            "minecraft:sand", ParticleTypes.CLOUD,
            p -> { TotemFx.curse(p, 8, MobEffects.BLINDNESS, 160, 0); TotemFx.curse(p, 8, MobEffects.SLOWNESS, 200, 1); TotemFx.me(p, MobEffects.SPEED, 200, 1); }),

    REDSAND("redsand", 0xB0561E,
            "minecraft:red_sand", ParticleTypes.CLOUD,
            p -> { TotemFx.curse(p, 8, MobEffects.BLINDNESS, 200, 0); TotemFx.me(p, MobEffects.SPEED, 300, 2); }),

    WOOL("wool", 0xECECEC,
            "minecraft:white_wool", ParticleTypes.CLOUD,
            p -> { TotemFx.me(p, MobEffects.SLOW_FALLING, 400, 0); TotemFx.me(p, MobEffects.ABSORPTION, 400, 1); }),

    DARKPRISMARINE("darkprismarine", 0x2E5A4E,
            "minecraft:dark_prismarine", ParticleTypes.BUBBLE,
            p -> { TotemFx.hurt(p, 8, 8F); TotemFx.me(p, MobEffects.WATER_BREATHING, 1200, 0); }),

    CHORUSFLOWER("chorusflower", 0xB48AB4,
            "minecraft:chorus_flower", ParticleTypes.PORTAL,
            p -> { TotemFx.blink(p); TotemFx.me(p, MobEffects.REGENERATION, 200, 1); }),

    /**
     * A constant added after MELON, before this semicolon, takes ordinal 62 and leaves every
     * existing ordinal unchanged.
     */
    MELON("melon", 0x4EAE3A,
            "minecraft:melon_slice", ParticleTypes.HAPPY_VILLAGER,
            p -> { TotemFx.heal(p); TotemFx.me(p, MobEffects.SATURATION, 120, 1); });

    /**
     * id repeats the constant's name in lower case for every constant here. Nothing in this enum
     * checks that ids are distinct, so a duplicate would not be rejected here.
     */
    public final String id;
    /**
     * color is written as six hex digits in every constant, so its top byte is always zero.
     */
    public final int color;
    /**
     * material is a namespaced item id string, "minecraft:" plus a path in every constant. It is
     * stored as text and is not resolved to an item anywhere in this enum.
     */
    public final String material;
    /**
     * particle is not unique: END_ROD alone is shared by DIAMOND, GLOWSTONE, QUARTZ, FROGLIGHT and
     * ENDROD, so it cannot tell types apart.
     */
    public final ParticleOptions particle;
    /**
     * Totems invokes this consumer once for each cancelled death. It carries all of the per-kind
     * behaviour, and which base effects Totems adds depends on the effect types it leaves on the
     * player.
     */
    public final Consumer<ServerPlayer> effect;

    /**
     * The constructor only stores its arguments and makes no null or range check; a null effect
     * here would make the accept call in Totems throw a NullPointerException.
     */
    TotemType(String id, int color, String material, ParticleOptions particle,
              Consumer<ServerPlayer> effect) {
        this.id = id;
        this.color = color;
        this.material = material;
        this.particle = particle;
        this.effect = effect;
    }
}
