/*
 * Stand-in for Minecraft 1.8.9's texture manager: it names dynamic textures as 1.8.9 does; loading
 * and binding upload and draw nothing, as there is no GPU.
 */
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<String, Integer> mapTextureCounters = new HashMap<>();

    public void bindTexture(ResourceLocation resource) {
    }

    /**
     * Stores nothing and always reports success; 1.8.9 registers the texture.
     */
    public boolean loadTexture(ResourceLocation textureLocation, DynamicTexture textureObj) {
        return true;
    }

    public ResourceLocation getDynamicTextureLocation(String name, DynamicTexture texture) {
        int count = mapTextureCounters.merge(name, 1, Integer::sum);
        ResourceLocation location = new ResourceLocation(String.format("dynamic/%s_%d", name, count));
        loadTexture(location, texture);
        return location;
    }
}
