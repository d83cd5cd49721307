/*
 * Stand-in for Minecraft 1.8.9's font renderer. It draws no glyphs: it measures text (9 pixels high,
 * 6 wide a character, 4 a space, formatting codes none) and keeps the text drawn in the current
 * frame with its colour, which is what a player would read off the screen.
 */
package net.minecraft.client.gui;

import java.util.LinkedHashMap;
import java.util.Map;

public class FontRenderer {
    public int FONT_HEIGHT = 9;
    /** Text drawn since the frame began, with its colour; the game clears it as each frame begins. */
    public final Map<String, Integer> drawn = new LinkedHashMap<>();

    public int drawStringWithShadow(String text, float x, float y, int color) {
        drawn.put(text, color);
        return (int) x + getStringWidth(text) + 1;
    }

    public int getStringWidth(String text) {
        if (text == null) return 0;
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00A7') {
                i++;
            } else {
                // Here all but space count 6; 1.8.9 uses each glyph's width.
                width += c == ' ' ? 4 : 6;
            }
        }
        return width;
    }
}
