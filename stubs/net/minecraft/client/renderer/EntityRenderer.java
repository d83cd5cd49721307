/* Stand-in for Minecraft 1.8.9's world renderer. Shaders are not rebuilt: loading one draws nothing. */
package net.minecraft.client.renderer;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRenderer {
    public void loadShader(ResourceLocation resourceLocationIn) {
    }

    public void loadEntityShader(Entity entityIn) {
    }
}
