/* Stand-in for Minecraft 1.8.9's world renderer. Shaders are not rebuilt: it keeps which one is loaded and draws nothing. */
package net.minecraft.client.renderer;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRenderer {
    private ResourceLocation shader;

    public void loadShader(ResourceLocation resourceLocationIn) {
        shader = resourceLocationIn;
    }

    // Drops the loaded shader; the entity's own view shaders (creeper, spider, enderman) are not rebuilt
    public void loadEntityShader(Entity entityIn) {
        shader = null;
    }

    public boolean isShaderActive() {
        return shader != null;
    }
}
