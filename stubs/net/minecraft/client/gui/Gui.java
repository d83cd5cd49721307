/*
 * Stand-in for Minecraft 1.8.9's Gui drawing base. The renderer is not rebuilt: it draws nothing.
 */
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

public class Gui {
    public static final ResourceLocation icons = new ResourceLocation("textures/gui/icons.png");

    public static void drawModalRectWithCustomSizedTexture(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }
}
