/*
 * Shows the connected server's address beside its icon in a box sized to the address, and draws
 * nothing outside multiplayer. The editor preview uses a fixed sample address and a bundled
 * default icon. It stores that address in the same field, so getWidth also measures it.
 */
package me.obsaro.urban.client.module.impl;

import java.awt.Color;

import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.utils.GuiUtils;
import me.obsaro.urban.client.utils.ResourceUtils;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class ServerIPMod extends Module {

    /**
     * Set by render and renderHud and measured by getWidth.
     */
    String serverName;

    public ServerIPMod() {
        super("Server Name", "Displays the current server name.", true);
    }

    @Override
    public void render() {
        if(mc.getCurrentServerData() != null) {

            serverName = mc.getCurrentServerData().serverIP;

            GuiUtils.drawRect(getX(), getY(), getX() + getWidth(), getY() + getHeight(), new Color(0, 0, 0, 75).getRGB());
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);

            // Registers the server's icon as a texture under a location built from its address.
            mc.getTextureManager().loadTexture(
                    new ResourceLocation("servers/" + serverName + "/icon"),
                    ResourceUtils.getServerTexture(mc.getCurrentServerData()));

            Gui.drawModalRectWithCustomSizedTexture((int) getX(), (int) getY(), 0, 0, 16, 16, 16, 16);
            // Text starts 18 pixels right of the icon and is centred vertically in the 16-pixel
            // height.
            fr.drawStringWithShadow(serverName, (int) getX() + 18, (int) (getY() + getHeight()/2) - fr.FONT_HEIGHT/2, -1);

            super.render();
        }
    }


    @Override
    public void renderHud(float mouseX, float mouseY) {
        super.renderHud(mouseX, mouseY);

        draggableModule.setWidth(getWidth());
        draggableModule.setHeight(getHeight());

        // Sample address for the preview; getWidth reads it until render replaces it with the real
        // address.
        serverName = "mc.hypixel.net";

        mc.getTextureManager().bindTexture(new ResourceLocation("urban/ui/defaults/server.png"));
        Gui.drawModalRectWithCustomSizedTexture((int) getX(), (int) getY() + 1, 0, 0, 16, 16, 16, 16);

        fr.drawStringWithShadow(serverName, (int) getX() + 18, (int) (getY() + getHeight()/2) - fr.FONT_HEIGHT/2, -1);

    }

    @Override
    public float getWidth() {
        return fr.getStringWidth(serverName) + 20;
    }

    @Override
    public float getHeight() {
        return 16;
    }
}
