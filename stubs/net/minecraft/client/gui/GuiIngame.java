/*
 * Stand-in for Minecraft 1.8.9's in-game overlay: draws nothing itself, and fires the client's
 * Render2DEvent where the patched game's hook does.
 */
package net.minecraft.client.gui;

import me.obsaro.urban.client.event.impl.Render2DEvent;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui {
    private final Minecraft mc;

    public GuiIngame(Minecraft mcIn) {
        this.mc = mcIn;
    }

    public void renderGameOverlay(float partialTicks) {
        new Render2DEvent(new ScaledResolution(mc)).invoke();
    }
}
