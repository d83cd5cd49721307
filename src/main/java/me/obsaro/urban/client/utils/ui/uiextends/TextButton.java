/*
 * Draws a GuiButton as a rounded filled box with centred text. The box and the text each choose
 * between two colours by hover state, or use a fixed colour constant when the button is disabled.
 * The constructor builds its own font renderer from a .ttf under urban/ui/fonts named by fontName,
 * so each button holds a separate renderer.
 */
package me.obsaro.urban.client.utils.ui.uiextends;

import java.awt.Color;

import me.obsaro.urban.client.utils.GuiUtils;
import me.obsaro.urban.client.utils.ui.font.UCFontRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class TextButton extends GuiButton {

    private final UCFontRenderer fr;
    Color fontColor, hoverColor,normalColor,fontHoverColor;
    float radius;

    public TextButton(int buttonId, int x, int y, int width, int height, String buttonText, String fontName, int fontSize, Color fontColor, Color fontHoverColor ,Color normalColor, Color hoverColor, float radius)
    {
        super(buttonId, x, y, width, height, buttonText);
        this.fr = new UCFontRenderer(new ResourceLocation("urban/ui/fonts/" + fontName + ".ttf"),fontSize);
        this.fontColor = fontColor;
        this.fontHoverColor = fontHoverColor;
        this.normalColor = normalColor;
        this.hoverColor = hoverColor;
        this.radius = radius;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.visible)
        {
            GlStateManager.color(255,255,255,255);
            this.hovered = (mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height);
            // When enabled is false, the box and the text use the same constant colour, whatever
            // the hover state.
            int color = (enabled)?((hovered)?hoverColor.getRGB():normalColor.getRGB()):8421504;
            GuiUtils.drawRoundedRect(xPosition,yPosition,xPosition+width,yPosition+height,radius,color);

            int fontC = (enabled)?((hovered)?fontHoverColor.getRGB():fontColor.getRGB()):8421504;

            // Centred horizontally and raised 3 pixels above the vertical centre; with height 20
            // and a font height of 10, the text starts at yPosition + 10 - 5 - 3 = yPosition + 2.
            fr.drawCenteredString(displayString, xPosition + width/2, yPosition + height/2 - fr.getHeight()/2-3, fontC);
        }
    }
}
