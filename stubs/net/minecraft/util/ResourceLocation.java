/* Stand-in for Minecraft 1.8.9's resource location: a path in the "minecraft" domain of the assets. */
package net.minecraft.util;

public class ResourceLocation {
    private final String resourceDomain = "minecraft";
    private final String resourcePath;

    /**
     * No domain split or lowercasing here, unlike 1.8.9.
     */
    public ResourceLocation(String resourceName) {
        this.resourcePath = resourceName;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getResourceDomain() {
        return resourceDomain;
    }

    @Override
    public String toString() {
        return resourceDomain + ':' + resourcePath;
    }
}
