/* Stand-in for Minecraft 1.8.9's chunk manager, single-biome like its superflat one. */
package net.minecraft.world.biome;

import net.minecraft.util.BlockPos;

public class WorldChunkManager {
    private final BiomeGenBase biomeGenerator;

    public WorldChunkManager(BiomeGenBase biome) {
        this.biomeGenerator = biome;
    }

    public BiomeGenBase getBiomeGenerator(BlockPos pos) {
        return biomeGenerator;
    }
}
