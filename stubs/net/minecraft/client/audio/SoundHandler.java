/* Stand-in for Minecraft 1.8.9's sound handler. The sound system is not rebuilt: it plays nothing. */
package net.minecraft.client.audio;

public class SoundHandler {
}
