/*
 * Draws a HUD box with the player's rounded X, Y and Z position and the biome at the view entity's
 * feet, plus a fixed sample of the same lines in the editor. The box is as wide as the biome line
 * whenever a world is loaded.
 */
package me.obsaro.urban.client.module.impl;

import me.obsaro.urban.client.module.Module;

import net.minecraft.util.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class Coords extends Module {

    public Coords() {
        super("Coords", "Shows your coordinates", true);
    }

    @Override
    public void render() {
        // Lines are listed bottom-up, so index 0, the biome, is drawn lowest.
        String[] coords = {"Biome: \u00A72" + getBiome(), "Z:" + Math.round(mc.thePlayer.posZ), "Y:" + Math.round(mc.thePlayer.posY), "X:" + Math.round(mc.thePlayer.posX)};

        for (int i = 0; i < coords.length; i++) {
            // Line i sits 50 - 16i below the top: biome at 50, Z at 34, Y at 18 and X at 2, the
            // same layout the editor sample uses.
            int yAdd = (-16 * i) + 50;
            fr.drawStringWithShadow(coords[i], getX() + 2, getY() + yAdd, -1);
        }

        super.render();
    }

    @Override
    public void renderHud(float mouseX, float mouseY) {
        super.renderHud(mouseX, mouseY);

        fr.drawStringWithShadow("X: 140", getX() + 2, getY() + 2, -1);
        fr.drawStringWithShadow("Y: 140", getX() + 2, getY() + 18, -1);
        fr.drawStringWithShadow("Z: 140", getX() + 2, getY() + 34, -1);
        fr.drawStringWithShadow("Biome: \u00A72Plains", getX() + 2, getY() + 50, -1);
    }

    @Override
    public float getWidth() {
        if (mc.theWorld != null) {
            return fr.getStringWidth("Biome: \u00A72" + getBiome()) + 4;
        }
        return 74;
    }

    @Override
    public float getHeight() {
        return 64;
    }

    /**
     * Reads the biome from the loaded chunk at the view entity, using the bounding box bottom as
     * Y. It returns an empty string when there is no world or that block isn't loaded.
     */
    public String getBiome() {
        BlockPos blockpos = new BlockPos(mc.getRenderViewEntity().posX, mc.getRenderViewEntity().getEntityBoundingBox().minY, mc.getRenderViewEntity().posZ);

        if (mc.theWorld != null && mc.theWorld.isBlockLoaded(blockpos)) {
            Chunk chunk = mc.theWorld.getChunkFromBlockCoords(blockpos);

            return chunk.getBiome(blockpos, mc.theWorld.getWorldChunkManager()).biomeName;

        }
        return "";
    }
}
