/*
 * HUD module, 182 by 18 px, that draws the boss health bar from BossStatus. renderHud runs in the
 * positioning view, draws the drag box and a bar scaled by the current healthScale, and labels it
 * "Bossbar". render draws the real bar and the boss name, but only while a boss name is set and
 * statusBarTime is above 0. It also lowers statusBarTime by one on each call, so the bar
 * disappears once the count reaches 0, unless something raises it again.
 */
package me.obsaro.urban.client.module.impl;

import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.utils.GuiUtils;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.boss.BossStatus;

public class Bossbar extends Module {

    protected float zLevelFloat;

    public Bossbar() {
        super("Bossbar", "Displays the current boss health", true);
    }

    @Override
    public float getWidth() {
        return 182;
    }

    @Override
    public float getHeight() {
        return 18;
    }

    /**
     * Pushes the bar down 13 px so the title, drawn 10 px above the bar, starts 3 px inside the
     * box: in render the title is at y + 3 and the bar at y + 13.
     */
    int offset = 13;

    @Override
    public void renderHud(float mouseX, float mouseY) {
        super.renderHud(mouseX, mouseY);

        mc.getTextureManager().bindTexture(Gui.icons);

        mc.getTextureManager().bindTexture(Gui.icons);
        int barWidth = 182;
        mc.getTextureManager().bindTexture(Gui.icons);

        // Fill width is healthScale times 183 truncated to an int; for example 0.5 gives 91.5,
        // which becomes 91 px.
        int healthWidth = (int)(BossStatus.healthScale * (barWidth + 1));
        // The background strip comes from v = 74 of the icons texture and the fill from v = 79,
        // each 5 px high; here the bar sits at offset + 1, one pixel lower than in render.
        GuiUtils.drawTexturedModalRect(getX(), getY() + offset + 1, 0, 74, barWidth, 5);
        GuiUtils.drawTexturedModalRect(getX(), getY() + offset + 1, 0, 74, barWidth, 5);

        // Skipped at zero so no empty fill is drawn.
        if (healthWidth > 0)
        {
            GuiUtils.drawTexturedModalRect(getX(), getY() + offset + 1, 0, 79, healthWidth, 5);
        }

        mc.getTextureManager().bindTexture(Gui.icons);

        String title = "Bossbar";
        // The title is centred in the box: with a string width of 40 the text starts 91 - 20 = 71
        // px to the right of getX().
        fr.drawStringWithShadow(title, (getWidth() / 2) - fr.getStringWidth(title) / 2 + getX(), getY() - 10 + offset, 0xFFFFFF);
        // The color is reset to opaque white after the text so later textured draws are not
        // tinted.
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        mc.getTextureManager().bindTexture(Gui.icons);


    }

    @Override
    public void render() {

        // Both checks must pass; once statusBarTime falls to 0 the bar stops drawing even if a
        // boss name is still set.
        if (BossStatus.bossName != null && BossStatus.statusBarTime > 0)
        {

            mc.getTextureManager().bindTexture(Gui.icons);

        // Lowered once per render call, so the bar's lifetime depends on how often render is
        // called.
        BossStatus.statusBarTime--;


            mc.getTextureManager().bindTexture(Gui.icons);
        int barWidth = 182;
        mc.getTextureManager().bindTexture(Gui.icons);

        int healthWidth = (int)(BossStatus.healthScale * (barWidth + 1));
            GuiUtils.drawTexturedModalRect(getX(), getY() + offset, 0, 74, barWidth, 5);
            GuiUtils.drawTexturedModalRect(getX(), getY() + offset, 0, 74, barWidth, 5);

            if (healthWidth > 0)
        {
            GuiUtils.drawTexturedModalRect(getX(), getY() + offset, 0, 79, healthWidth, 5);
        }

        mc.getTextureManager().bindTexture(Gui.icons);

            String bossName = BossStatus.bossName;
            // The boss name is centred with the same formula as the placeholder title.
            fr.drawStringWithShadow(bossName, (getWidth() / 2) - fr.getStringWidth(bossName) / 2 + getX(), getY() - 10 + offset, 0xFFFFFF);
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            mc.getTextureManager().bindTexture(Gui.icons);

            super.render();
        }
    }

}
