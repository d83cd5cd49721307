/* Stand-in for Minecraft 1.8.9's chunk: it reports the biome its world's chunk manager gives a block. */
package net.minecraft.world.chunk;

import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

public class Chunk {
    public BiomeGenBase getBiome(BlockPos pos, WorldChunkManager chunkManager) {
        return chunkManager.getBiomeGenerator(pos);
    }
}
