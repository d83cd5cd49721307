/* Stand-in for Minecraft 1.8.9's GL state cache. The renderer is not rebuilt: it draws nothing. */
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void color(float colorRed, float colorGreen, float colorBlue, float colorAlpha) {
    }

    public static void enableAlpha() {
    }
}
