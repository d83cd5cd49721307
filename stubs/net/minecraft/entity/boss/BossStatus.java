/* Stand-in for Minecraft 1.8.9's boss bar state, which the game sets while a boss is shown. */
package net.minecraft.entity.boss;

public final class BossStatus {
    public static float healthScale;
    public static int statusBarTime;
    public static String bossName;
}
