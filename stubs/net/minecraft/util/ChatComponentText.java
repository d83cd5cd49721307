/* Stand-in for Minecraft 1.8.9's plain chat text; formatting codes written into the text stay in it. */
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String msg) {
        this.text = msg;
    }

    @Override
    public String getUnformattedText() {
        return text;
    }

    /**
     * 1.8.9 appends a §r reset; this does not.
     */
    @Override
    public String getFormattedText() {
        return text;
    }
}
