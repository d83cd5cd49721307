package me.obsaro.urban.client.utils.ui.uiextends;

import java.awt.Color;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.utils.GuiUtils;
import me.obsaro.urban.client.utils.ui.font.UCFontRenderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

/**
 * A text field drawn in the client's style and font; the game's font renderer it is given (null on
 * the client's screens) is not used.
 */
public class TextField extends GuiTextField {

    /**
     * Layout uses this renderer's width and height; the game font renderer handed to the
     * constructor is never used for drawing.
     */
    private final UCFontRenderer fontRenderer = UrbanClient.getInstance().montserrat20px;

    public TextField(int componentId, FontRenderer fontRenderer, int x, int y, int width, int height) {
        super(componentId, fontRenderer, x, y, width, height);
    }

    public void drawTextBox() {
        GuiUtils.drawRoundedRect(xPosition, yPosition, xPosition + width, yPosition + height, 3, new Color(0, 0, 0, 100).getRGB());
        // The outline's alpha rises from 75 to 200 while focused, which is the only cue for which
        // field has focus.
        GuiUtils.drawRoundedOutline(xPosition, yPosition, xPosition + width, yPosition + height, 3, 1, new Color(200, 200, 200, isFocused() ? 200 : 75).getRGB());
        // The cursor blinks every 6 ticks while focused
        String cursor = isFocused() && cursorCounter / 6 % 2 == 0 ? "_" : "";
        // Text is centred vertically: height 20 with font height 10 puts its top at yPosition + 5.
        fontRenderer.drawString(getText() + cursor, xPosition + 5, yPosition + height / 2f - fontRenderer.getHeight() / 2f, new Color(255, 255, 255, 200).getRGB());
    }
}
