package dev.brarolin.totems.client;

import dev.brarolin.totems.Content;
import dev.brarolin.totems.TotemType;
import dev.brarolin.totems.Totems;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Client entry: drives the screenshot tour and shows totem pops sent by the server.
 */
@Mod(value = Totems.MOD_ID, dist = Dist.CLIENT)
public class TotemsClient {
    public TotemsClient() {
        CsAutoShot.init();
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, e -> CsAutoShot.tick(Minecraft.getInstance()));
    }

    /** Plays the item-activation animation with the popped type's totem. */
    public static void showPop(TotemType type) {
        Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(Content.TOTEMS.get(type).get()));
    }
}
