package me.obsaro.urban.client.ui;

import java.awt.Color;

import me.obsaro.urban.client.utils.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.opengl.GL11;

/**
 * Base of the client's screens. They are laid out in a space of their own, the screen size divided by
 * getScaleFactor, so they look the same at every gui scale; mouse coordinates are handed over in it.
 */
public abstract class AbstractGui extends GuiScreen {

    protected float scaledWidth;
    protected float scaledHeight;

    protected abstract void drawMenu(float mouseX, float mouseY, float partialTicks);

    protected abstract void onMouseClicked(float mouseX, float mouseY, int mouseButton);

    protected abstract void onMouseReleased(float mouseX, float mouseY, int mouseButton);

    /**
     * The same factor as AbstractWindow's: gui scale 1 gives 2, 3 gives about 0.667, 4 gives 0.5, and
     * any other 1.
     */
    public float getScaleFactor() {
        int guiScale = new ScaledResolution(Minecraft.getMinecraft()).getScaleFactor();
        // Multiplied by the gui scale, this always gives 2 for scales 1 to 4, so menus draw at one
        // fixed size.
        return guiScale == 1 ? 2.0f : guiScale == 3 ? 1.0f / 1.5f : guiScale == 4 ? 0.5f : 1.0f;
    }

    // Sizes are set before initGui runs, since subclasses lay out their buttons from them
    @Override
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        // At gui scale 4, a 1920-pixel window passes width 480, which gives a scaledWidth of 960.
        scaledWidth = width / getScaleFactor();
        scaledHeight = height / getScaleFactor();
        super.setWorldAndResolution(mc, width, height);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        float scale = getScaleFactor();
        GL11.glPushMatrix();
        // Everything drawn until the pop is in the menu's own space.
        GL11.glScalef(scale, scale, scale);
        drawMenu(mouseX / scale, mouseY / scale, partialTicks);
        // Vanilla buttons get the same converted mouse position, truncated to int.
        super.drawScreen((int) (mouseX / scale), (int) (mouseY / scale), partialTicks);
        GL11.glPopMatrix();
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // super.mouseClicked is not called, so the subclass handles every click.
        onMouseClicked(mouseX / getScaleFactor(), mouseY / getScaleFactor(), mouseButton);
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int state) {
        onMouseReleased(mouseX / getScaleFactor(), mouseY / getScaleFactor(), state);
    }

    // Menu background
    public void renderSkybox(int mouseX, int mouseY, float partialTicks) {
        // Uses the scaled sizes, so this covers the screen only when drawn under drawScreen's
        // scaling.
        GuiUtils.drawRect(0, 0, scaledWidth, scaledHeight, new Color(18, 18, 24).getRGB());
    }

    public float getScaledWidth() {
        return scaledWidth;
    }

    public float getScaledHeight() {
        return scaledHeight;
    }
}
