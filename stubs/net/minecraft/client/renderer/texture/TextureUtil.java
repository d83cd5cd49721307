/* Stand-in for Minecraft 1.8.9's texture helpers: the texture shown for one that failed to load. */
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class TextureUtil {
    /**
     * All transparent here; 1.8.9 fills it with a checkerboard.
     */
    public static final DynamicTexture missingTexture = new DynamicTexture(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
}
