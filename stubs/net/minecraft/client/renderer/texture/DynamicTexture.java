/* Stand-in for Minecraft 1.8.9's in-memory texture: the image's pixels, never uploaded to a GPU. */
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture {
    private final int[] dynamicTextureData;

    public DynamicTexture(BufferedImage bufferedImage) {
        int width = bufferedImage.getWidth();
        int height = bufferedImage.getHeight();
        dynamicTextureData = bufferedImage.getRGB(0, 0, width, height, null, 0, width);
    }

    public int[] getTextureData() {
        return dynamicTextureData;
    }
}
