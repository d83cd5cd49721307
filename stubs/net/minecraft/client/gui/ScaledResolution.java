/*
 * Stand-in for Minecraft 1.8.9's scaled resolution, computed by its rules: the largest gui scale (up
 * to the setting, 0 meaning any) that leaves at least 320x240 scaled pixels.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;
    private int scaleFactor = 1;

    public ScaledResolution(Minecraft mc) {
        int limit = mc.gameSettings.guiScale == 0 ? 1000 : mc.gameSettings.guiScale;
        // No Unicode-font step here, which 1.8.9 uses to drop odd scales.
        while (scaleFactor < limit && mc.displayWidth / (scaleFactor + 1) >= 320 && mc.displayHeight / (scaleFactor + 1) >= 240) {
            ++scaleFactor;
        }
        scaledWidth = (int) Math.ceil((double) mc.displayWidth / scaleFactor);
        scaledHeight = (int) Math.ceil((double) mc.displayHeight / scaleFactor);
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }

    public int getScaleFactor() {
        return scaleFactor;
    }
}
