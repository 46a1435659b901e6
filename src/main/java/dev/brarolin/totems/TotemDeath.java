/*
 * Registers a Fabric ALLOW_DEATH listener that lets a dying class_3222 survive if a hand holds a
 * TotemItem. The hands are scanned in turn and the first match is used: one item is taken from its
 * stack, the totem type's effect runs, three more effects are added if missing, and particles, a
 * network pop message and a sound follow. Returning false then cancels the death, while any other
 * entity, or a player without a totem, dies normally.
 */
package dev.brarolin.totems;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public final class TotemDeath {

    private TotemDeath() {
    }

    public static void init() {
        // Consumes the first custom totem found in the player's hands and cancels the death.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {
            // Returning true lets the death go ahead for any entity that is not a class_3222.
            if (!(entity instanceof class_3222 player)) {
                return true;
            }
            // Hands are checked in enum declaration order, so if both hands hold a totem only the
            // first found is used.
            for (class_1268 hand : class_1268.values()) {
                class_1799 held = player.method_5998(hand);
                class_1792 item = held.method_7909();
                if (!(item instanceof TotemItem totem)) {
                    continue;
                }

                held.method_7934(1);
                player.method_6033(1.0F);
                player.method_6012();
                totem.type.effect.accept(player);
                if (!player.method_6059(class_1294.field_5924)) {
                    TotemFx.me(player, class_1294.field_5924, 900, 1);
                }
                if (!player.method_6059(class_1294.field_5918)) {
                    TotemFx.me(player, class_1294.field_5918, 800, 0);
                }
                if (!player.method_6059(class_1294.field_5898)) {
                    TotemFx.me(player, class_1294.field_5898, 300, 1);
                }
                if (player.method_51469() instanceof class_3218) {
                    TotemFx.burst(player, totem.type.particle, 50);
                }
                class_1799 icon = new class_1799(Content.TOTEMS.get(totem.type).get());
                if (player.method_51469() instanceof class_3218 sl) {
                    sl.method_65096(new class_2392(class_2398.field_11218, icon),
                            player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                            40, 0.3, 0.5, 0.3, 0.15);
                }
                // The receiver gets the type's ordinal, so reordering the enum changes which type
                // each number means.
                TotemNet.sendPop(player, totem.type.ordinal());
                player.method_51469().method_8396(null, player.method_24515(), class_3417.field_14931, player.method_5634(), 1.0F, 1.0F);
                // For ALLOW_DEATH, false cancels the death; the loop ends after one totem.
                return false;
            }
            // Reached only when no hand held a TotemItem.
            return true;
        });
    }
}
