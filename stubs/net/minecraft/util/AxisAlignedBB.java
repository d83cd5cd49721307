/* Stand-in for Minecraft 1.8.9's bounding box: the lowest point read. */
package net.minecraft.util;

public class AxisAlignedBB {
    public final double minY;

    public AxisAlignedBB(double minY) {
        this.minY = minY;
    }
}
