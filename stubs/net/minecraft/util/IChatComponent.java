/* Stand-in for Minecraft 1.8.9's chat component: its text with and without formatting codes. */
package net.minecraft.util;

public interface IChatComponent {
    String getUnformattedText();

    String getFormattedText();
}
