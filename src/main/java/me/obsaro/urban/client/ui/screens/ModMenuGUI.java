/*
 * Screen that hosts the shared module window. initGui blurs the background, re-initialises the
 * window and places an icon button at the bottom centre. Drawing, clicks and releases are all
 * passed on to the window. The icon is shown only while the window is hidden, and clicking it
 * reopens the window.
 */
package me.obsaro.urban.client.ui.screens;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.ui.AbstractGui;
import me.obsaro.urban.client.utils.ui.font.UCFontRenderer;
import me.obsaro.urban.client.utils.ui.uiextends.IconButton;
import me.obsaro.urban.client.window.windows.ModuleWindow;

import net.minecraft.util.ResourceLocation;

public class ModMenuGUI extends AbstractGui {
    public UCFontRenderer fontRenderer = UrbanClient.getInstance().montserrat23px;

    /**
     * Static, so the window and its state outlive each screen instance; it is re-initialised on
     * every initGui and on reopen, and closed in onGuiClosed.
     */
    public static ModuleWindow moduleWindow = new ModuleWindow(100, 50, 500, 300, 2, 5, "Modules");

    private IconButton modWindowButton;

    @Override
    public void initGui() {
        mc.entityRenderer.loadShader(new ResourceLocation("shaders/post/blur.json"));

        moduleWindow.init();

        modWindowButton = new IconButton(0, (int) (scaledWidth/2 - 15), (int) (scaledHeight - 50), 30, 30, 2, "urban/ui/icons/mainmenu/modmenu.png", "urban/ui/icons/mainmenu/modmenu_hover.png");

        super.initGui();
    }

    @Override
    protected void drawMenu(float mouseX, float mouseY, float partialTicks) {
        if (mc.theWorld == null) {
            renderSkybox((int) mouseX, (int) mouseY, partialTicks);
        }

        // The icon is drawn directly, not through buttonList, and its visibility is refreshed each
        // frame from the window state before it is drawn or tested for clicks.
        modWindowButton.visible = !moduleWindow.isShouldDisplay();

        modWindowButton.drawButton(mc, (int) mouseX, (int) mouseY);

        moduleWindow.draw(mouseX, mouseY, partialTicks);
    }


    @Override
    protected void onMouseClicked(float mouseX, float mouseY, int mouseButton) {
        if (modWindowButton.isMouseOver() && mouseButton == 0 && modWindowButton.visible) {
            modWindowButton.playPressSound(mc.getSoundHandler());
            moduleWindow.setShouldDisplay(true);
            moduleWindow.init();
        }

        // The window gets every click, including the one that just reopened it.
        moduleWindow.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void onMouseReleased(float mouseX, float mouseY, int mouseButton) {
        moduleWindow.mouseReleased(mouseX, mouseY, mouseButton);
    }

    @Override
    public void onGuiClosed() {
        moduleWindow.close();
        // Drops the blur loaded in initGui, with or without a world
        mc.entityRenderer.loadEntityShader(null);
        super.onGuiClosed();
    }
}
