/*
 * Draws a GuiButton as a texture over a translucent dark rounded backing, switching to a second
 * texture while the mouse is inside. Both paths become ResourceLocations once, in the constructor.
 * drawButton recomputes hovered each frame, counting the left and top edges as inside and the
 * right and bottom edges as outside. It resets the GL colour before and after drawing so no tint
 * carries in or out.
 */
package me.obsaro.urban.client.utils.ui.uiextends;

import java.awt.Color;

import me.obsaro.urban.client.utils.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class IconButton extends GuiButton
{
    /**
     * Corner radius of the dark backing only; the texture itself is drawn as a plain rectangle.
     */
    float radius;

    private final ResourceLocation img;
    private final ResourceLocation hoverImg;

    public IconButton(int buttonId, int x, int y, int width, int height, float radius, String img, String hoverImg) {
        super(buttonId, x, y, width, height, "");
        this.radius = radius;
        this.img = new ResourceLocation(img);
        this.hoverImg = new ResourceLocation(hoverImg);
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (this.visible) {
            GlStateManager.color(255,255,255,255);
            this.hovered = (mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height);
            ResourceLocation imgToUse = hovered?hoverImg:img;

            GuiUtils.drawRoundedRect(xPosition,yPosition,xPosition + width, yPosition+height,radius,new Color(0,0,0,100).getRGB());

            GuiUtils.drawTexture(imgToUse, xPosition, yPosition, width, height);

            GlStateManager.color(255,255,255,255);
        }
    }

}
