/*
 * Shows the current frame rate from the game's debug counter, centred in a translucent box sized
 * to the label. Both the in-game and editor paths rebuild the label every frame.
 */
package me.obsaro.urban.client.module.impl;

import java.awt.Color;

import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.utils.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

public class FPS extends Module {

    /**
     * getWidth measures this label, so the box that render draws is sized from the previous
     * frame's label.
     */
    String fps;

    public FPS() {
        super("FPS","Displays the frames at which the game is running", true);
    }

    @Override
    public void render() {
        GuiUtils.drawRect(getX(), getY(), getX() + getWidth(), getY() + getHeight(), new Color(0, 0, 0, 100).getRGB());
        fps = "FPS: " + Minecraft.getDebugFPS();
        GlStateManager.color(255, 255, 255, 255);
        // Centres the text: half the box width minus half the text width, and half the box height
        // minus half the font height, plus one pixel.
        fr.drawStringWithShadow(fps, (getX()) + (getWidth()/2) - (fr.getStringWidth(fps)/2), (getY()) + (getHeight()/2) - (fr.FONT_HEIGHT/2) + 1, -1);
        super.render();
    }

    @Override
    public void renderHud(float mouseX, float mouseY) {
        super.renderHud(mouseX, mouseY);
        // Keeps the drag area as wide as the label, truncated to whole pixels.
        draggableModule.setWidth((int) getWidth());
        fps = "FPS: " + Minecraft.getDebugFPS();
        fr.drawStringWithShadow(fps, (getX()) + (getWidth()/2) - (fr.getStringWidth(fps)/2), (getY()) + (getHeight()/2) - (fr.FONT_HEIGHT/2) + 1, -1);
        GlStateManager.color(255, 255, 255, 255);
    }

    @Override
    public float getWidth() {
        return fr.getStringWidth(fps) + 10;
    }

    @Override
    public float getHeight() {
        return fr.FONT_HEIGHT + 6;
    }

}
