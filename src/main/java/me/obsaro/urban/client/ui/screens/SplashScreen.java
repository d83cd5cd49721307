/*
 * Draws one full frame of the start-up splash for the step reached so far. setProgress paints a
 * dark background and the logo just above the centre. It then draws a bar across the middle half
 * of the screen near the bottom, filled in proportion to step, with the message centred above it.
 * Each call repaints everything, so callers only pass the current message and step.
 */
package me.obsaro.urban.client.ui.screens;

import java.awt.Color;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.utils.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

/**
 * Start-up splash: the logo, the current step's name and a bar filled to that step out of MAX_STEP.
 */
public class SplashScreen {

    private static final int MAX_STEP = 9;

    public static void setProgress(String message, int step) {
        ScaledResolution sr = new ScaledResolution(Minecraft.getMinecraft());
        float width = sr.getScaledWidth();
        float height = sr.getScaledHeight();

        GuiUtils.drawRect(0, 0, width, height, new Color(18, 18, 24).getRGB());
        // The logo is 100 square, centred horizontally, with its top 70 above the middle of the
        // screen.
        GuiUtils.drawTexture(new ResourceLocation("urban/ui/icons/transparentlogo.png"), width / 2 - 50, height / 2 - 70, 100, 100);

        float barLeft = width / 4;
        float barWidth = width / 2;
        GuiUtils.drawRoundedRect(barLeft, height - 40, barLeft + barWidth, height - 34, 3, new Color(0, 0, 0, 100).getRGB());
        // Steps above MAX_STEP fill the bar completely. On a 400-wide screen the track is 200
        // wide, and step 3 fills 200 × 3 / 9 ≈ 66.7 of it.
        GuiUtils.drawRoundedRect(barLeft, height - 40, barLeft + barWidth * Math.min(step, MAX_STEP) / MAX_STEP, height - 34, 3, new Color(255, 255, 255, 200).getRGB());

        UrbanClient.getInstance().montserrat20px.drawCenteredString(message, width / 2, height - 55, new Color(200, 200, 200, 200).getRGB());
    }
}
