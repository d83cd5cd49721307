/* Stand-in for Minecraft 1.8.9's entity: its position and the bounding box at it. */
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;

public class Entity {
    public double posX;
    public double posY;
    public double posZ;

    /**
     * Built from posY on each call; 1.8.9 returns its stored box.
     */
    public AxisAlignedBB getEntityBoundingBox() {
        return new AxisAlignedBB(posY);
    }
}
