/* Stand-in for Minecraft 1.8.9's biome: its name. */
package net.minecraft.world.biome;

public class BiomeGenBase {
    public static final BiomeGenBase plains = new BiomeGenBase("Plains");

    public String biomeName;

    public BiomeGenBase(String name) {
        this.biomeName = name;
    }
}
