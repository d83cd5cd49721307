/*
 * Draws a GuiButton as a single texture whose drawn size is multiplied by normalSize, or by
 * hoverSize while the mouse is inside the unscaled button box.
 */
package me.obsaro.urban.client.utils.ui.uiextends;

import me.obsaro.urban.client.utils.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class ScaledIconButton extends GuiButton {

    private final ResourceLocation img;
    private float normalSize, hoverSize;

    public ScaledIconButton(int buttonId, int x, int y, int width, int height, String img, float normalSize, float hoverSize)
    {
        super(buttonId, x, y, width, height, "");
        this.img = new ResourceLocation(img);
        this.normalSize = normalSize;
        this.hoverSize = hoverSize;

    }
    public void drawButton(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.visible)
        {
            GlStateManager.color(255,255,255,255);
            this.hovered = (mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height);
            float scale = hovered?hoverSize:normalSize;
            // The position is unchanged, so scaling grows from the top-left corner, while the
            // hover test keeps the unscaled size: width 20 with hoverSize 1.5 draws 30 wide, but
            // only the first 20 count as hovered.
            GuiUtils.drawTexture(img, xPosition, yPosition,width*scale,height*scale);
            GlStateManager.color(255,255,255,255);
        }
    }

}
