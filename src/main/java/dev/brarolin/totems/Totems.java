/*
 * Hooks into player deaths so that a held totem item cancels the death. The constructor registers
 * content, the network payloads and TotemScale.init, then subscribes onDeath to the game event
 * bus. onDeath consumes one totem, resets the player, runs the type's consumer, adds default
 * effects, and sends particles, a network pop and a sound.
 */
package dev.brarolin.totems;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(Totems.MOD_ID)
public class Totems {

    public static final String MOD_ID = "totems";
    public static final MSLRegistry REG = MSLRegistry.of(MOD_ID);

    public Totems(IEventBus modBus, ModContainer container) {
        Content.init();
        REG.finish(modBus);
        modBus.addListener(RegisterPayloadHandlersEvent.class, e -> TotemNet.register(e.registrar("1")));
        TotemScale.init();

        NeoForge.EVENT_BUS.addListener(LivingDeathEvent.class, this::onDeath);
    }

    private void onDeath(LivingDeathEvent e) {
        if (!(e.getEntity() instanceof ServerPlayer p)) return;
        // InteractionHand.values() checks the main hand before the off hand, so a totem in the
        // main hand wins when both hands hold one, and the break below consumes only that one.
        for (InteractionHand h : InteractionHand.values()) {
            ItemStack held = p.getItemInHand(h);
            if (held.getItem() instanceof TotemItem totem) {
                e.setCanceled(true);
                held.shrink(1);
                p.setHealth(1F);
                p.removeAllEffects();

                // Effects were cleared just above, so the hasEffect checks below only see what
                // this consumer added.
                totem.type.effect.accept(p);
                // base effects
                if (!p.hasEffect(MobEffects.REGENERATION)) TotemFx.me(p, MobEffects.REGENERATION, 900, 1);
                if (!p.hasEffect(MobEffects.FIRE_RESISTANCE)) TotemFx.me(p, MobEffects.FIRE_RESISTANCE, 800, 0);
                if (!p.hasEffect(MobEffects.ABSORPTION)) TotemFx.me(p, MobEffects.ABSORPTION, 300, 1);

                if (p.level() instanceof ServerLevel sl) {
                    sl.sendParticles(
                            new ItemParticleOption(ParticleTypes.ITEM,
                                    Content.TOTEMS.get(totem.type).get()),
                            p.getX(), p.getY() + 1, p.getZ(),
                            40, 0.3, 0.5, 0.3, 0.15);
                }
                // The ordinal is what identifies the type to TotemNet, which ties the message to
                // TotemType's declaration order.
                TotemNet.sendPop(p, totem.type.ordinal());
                TotemFx.burst(p, totem.type.particle, 50);
                p.level().playSound(null, p.blockPosition(), SoundEvents.TOTEM_USE,
                        p.getSoundSource(), 1F, 1F);
                break;
            }
        }
    }
}
