/*
 * Stand-in for Minecraft 1.8.9's text field: a click inside focuses it, a click outside unfocuses it;
 * while focused it takes typed characters up to its maximum length, and backspace removes the last.
 */
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui {
    public int xPosition;
    public int yPosition;
    public final int width;
    public final int height;
    protected int cursorCounter;
    private String text = "";
    private int maxStringLength = 32;
    private boolean isFocused;

    public GuiTextField(int componentId, FontRenderer fontrendererObj, int x, int y, int par5Width, int par6Height) {
        this.xPosition = x;
        this.yPosition = y;
        this.width = par5Width;
        this.height = par6Height;
    }

    public void updateCursorCounter() {
        ++cursorCounter;
    }

    public String getText() {
        return text;
    }

    public void setMaxStringLength(int length) {
        maxStringLength = length;
    }

    public boolean textboxKeyTyped(char typedChar, int keyCode) {
        if (!isFocused) return false;
        if (keyCode == Keyboard.KEY_BACK) {
            // Always the last character here; 1.8.9 also moves a cursor with arrow, Home and End
            // keys.
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        // 1.8.9's allowed characters: printable, and no formatting sign.
        if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00A7') {
            if (text.length() < maxStringLength) text += typedChar;
            return true;
        }
        return false;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        isFocused = mouseX >= xPosition && mouseX < xPosition + width && mouseY >= yPosition && mouseY < yPosition + height;
    }

    public boolean isFocused() {
        return isFocused;
    }
}
