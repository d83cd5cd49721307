/*
 * Stand-in for Minecraft 1.8.9's client world: one biome everywhere (as a superflat world has), blocks
 * loaded within the build height, and the world's scoreboard.
 */
package net.minecraft.client.multiplayer;

import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;

public class WorldClient {
    private final WorldChunkManager worldChunkManager;
    private final Scoreboard worldScoreboard = new Scoreboard();

    public WorldClient(BiomeGenBase biome) {
        this.worldChunkManager = new WorldChunkManager(biome);
    }

    /**
     * Only the height is checked here; 1.8.9 also needs the chunk loaded.
     */
    public boolean isBlockLoaded(BlockPos pos) {
        return pos.getY() >= 0 && pos.getY() < 256;
    }

    public Chunk getChunkFromBlockCoords(BlockPos pos) {
        return new Chunk();
    }

    public WorldChunkManager getWorldChunkManager() {
        return worldChunkManager;
    }

    public Scoreboard getScoreboard() {
        return worldScoreboard;
    }
}
