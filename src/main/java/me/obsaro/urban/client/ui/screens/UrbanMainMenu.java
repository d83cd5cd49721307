/*
 * Main menu screen. It draws the skybox, the stored accounts, a centred logo and footer text. It
 * offers singleplayer, multiplayer, a quit icon and a row of mod menu, settings and language
 * icons. onMouseClicked handles only the left button and checks each control's hover state in
 * turn; the account area in the top-left corner opens UrbanAccountGui. The play buttons lead to
 * the vanilla screens only when UrbanClient holds at least one account, and otherwise go to the
 * account screen. The vanilla screens receive this menu as their parent.
 */
package me.obsaro.urban.client.ui.screens;

import java.awt.Color;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.ui.AbstractGui;
import me.obsaro.urban.client.utils.Account;
import me.obsaro.urban.client.utils.GuiUtils;
import me.obsaro.urban.client.utils.ui.font.UCFontRenderer;
import me.obsaro.urban.client.utils.ui.uiextends.IconButton;
import me.obsaro.urban.client.utils.ui.uiextends.TextButton;

import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.util.ResourceLocation;

public class UrbanMainMenu extends AbstractGui {

    public static UCFontRenderer fontRenderer = UrbanClient.getInstance().montserrat23px;

    private TextButton singleplayerButton = null;
    private TextButton multiplayerButton = null;

    private IconButton closeButton = null;
    private IconButton settingsButton = null;
    private IconButton modmenuBtn = null;
    private IconButton languageButton = null;


    @Override
    public void initGui() {
        // Without a session the account screen is opened, but the rest of initGui still runs on
        // this instance.
        if (mc.getSession() == null) {
            mc.displayGuiScreen(new UrbanAccountGui());
        }

        // Reports an idle status through Discord rich presence only while the Discord module is
        // enabled.
        if (UrbanClient.getInstance().moduleManager.getDiscord().isEnabled()) {
            UrbanClient.getInstance().getDiscordRP().update("Idle");
        }

        addSingleplayerMultiplayerButtons();

        //Close, Settings, languages
        buttonList.add(closeButton = new IconButton(0, (int) scaledWidth - 30, 10, 18, 18, 2, "urban/ui/icons/mainmenu/close.png", "urban/ui/icons/mainmenu/close_hover.png"));

        // The three 18-wide icons sit 20 apart, with left edges at half width minus 29, minus 9
        // and plus 11. The middle icon is centred and the row spans 58 units, 35 above the bottom.
        buttonList.add(modmenuBtn = new IconButton(0, (int) (scaledWidth/2 - 29), (int) scaledHeight - 35, 18, 18, 2, "urban/ui/icons/mainmenu/modmenu.png", "urban/ui/icons/mainmenu/modmenu_hover.png"));
        buttonList.add(settingsButton = new IconButton(0, (int) (scaledWidth/2 - 9), (int) scaledHeight - 35, 18, 18, 2, "urban/ui/icons/mainmenu/settings.png", "urban/ui/icons/mainmenu/settings_hover.png"));
        buttonList.add(languageButton = new IconButton(0, (int) (scaledWidth/2 + 11), (int) scaledHeight - 35, 18, 18, 2, "urban/ui/icons/mainmenu/language.png", "urban/ui/icons/mainmenu/language_hover.png"));
        
        super.initGui();
    }

    private void addSingleplayerMultiplayerButtons() {
        // Both 160-wide buttons are centred horizontally. The second sits 22 below the first,
        // leaving 2 units between the 20-high buttons.
        buttonList.add(singleplayerButton = new TextButton(0, (int) scaledWidth/2 - 80, (int) scaledHeight/2 + 35, 160, 20, "SINGLEPLAYER", "Montserrat", 24, new Color(255, 255, 255, 200), new Color(255, 255, 255, 255), new Color(0, 0, 0, 75), new Color(0, 0, 0, 100), 2));
        buttonList.add(multiplayerButton = new TextButton(0, (int) scaledWidth/2 - 80, (int) scaledHeight/2 + 57, 160, 20, "MULTIPLAYER", "Montserrat", 24, new Color(255, 255, 255, 200), new Color(255, 255, 255, 255), new Color(0, 0, 0, 75), new Color(0, 0, 0, 100), 2));

    }

    @Override
    protected void drawMenu(float mouseX, float mouseY, float partialTicks) {
        renderSkybox((int) mouseX, (int) mouseY, partialTicks);

        accountDisplay(mouseX, mouseY, partialTicks);

        GuiUtils.drawTexture(new ResourceLocation("urban/ui/icons/transparentlogo.png"), scaledWidth/2 - 75, scaledHeight/2 - 100, 150, 150);

        // The UrbanClient.NAMVER string and the notice share a baseline at font height plus 7
        // above the bottom edge. The notice is right-aligned by subtracting its width plus a
        // 5-unit margin.
        fontRenderer.drawString(UrbanClient.NAMVER, 5, scaledHeight - (fontRenderer.getHeight() + 7), new Color(200, 200, 200, 200).getRGB());
        String s = "Copyright Mojang AB. Do not distribute!";
        fontRenderer.drawString(s, scaledWidth - fontRenderer.getStringWidth(s) - 5, scaledHeight - (fontRenderer.getHeight() + 7), new Color(200, 200, 200, 200).getRGB());
    }

    private void accountDisplay(float mouseX, float mouseY, float partialTicks) {
        if (mc.getSession() != null) {
            // Accounts are stacked from (7, 7) downward in 30-unit steps, so the third starts at y
            // = 67.
            float yAdd = 0;

            for (Account account : UrbanClient.getInstance().accounts) {
                account.render(7, 7 + yAdd, mouseX, mouseY);
                yAdd += 30;
            }
        }
    }

    @Override
    protected void onMouseReleased(float mouseX, float mouseY, int mouseButton) {
        
    }

    @Override
    protected void onMouseClicked(float mouseX, float mouseY, int mouseButton) {
        
        if (mouseButton == 0) {
            // The account area is tested by hand. It runs from (7, 7) down to y = 35, and across
            // to x = 50 plus the width of the current session's username.
            boolean accountButton = mouseX >= 7 && mouseX <= 50 + fontRenderer.getStringWidth(mc.getSession().getUsername())
                    && mouseY >= 7 && mouseY <= 35;

            if (accountButton) {
                mc.displayGuiScreen(new UrbanAccountGui());
            }

            if (singleplayerButton != null && singleplayerButton.isMouseOver()) {
                singleplayerButton.playPressSound(mc.getSoundHandler());

                // With no stored accounts, singleplayer and multiplayer both send the player to
                // the account screen instead.
                if (UrbanClient.getInstance().accounts.size() > 0) {
                    mc.displayGuiScreen(new GuiSelectWorld(this));

                } else {
                    mc.displayGuiScreen(new UrbanAccountGui());
                }
            }

            if (multiplayerButton != null && multiplayerButton.isMouseOver()) {
                multiplayerButton.playPressSound(mc.getSoundHandler());

                if (UrbanClient.getInstance().accounts.size() > 0) {
                    mc.displayGuiScreen(new GuiMultiplayer(this));
                } else {
                    mc.displayGuiScreen(new UrbanAccountGui());
                }
            }

            if (closeButton != null && closeButton.isMouseOver()) {
                closeButton.playPressSound(mc.getSoundHandler());
                mc.shutdown();
            }

            if (languageButton != null && languageButton.isMouseOver()) {
                languageButton.playPressSound(mc.getSoundHandler());
                mc.displayGuiScreen(new GuiLanguage(this, mc.gameSettings, mc.getLanguageManager()));
            }

            if (settingsButton != null && settingsButton.isMouseOver()) {
                settingsButton.playPressSound(mc.getSoundHandler());
                mc.displayGuiScreen(new GuiOptions(this, mc.gameSettings));
            }

            if (modmenuBtn != null && modmenuBtn.isMouseOver()) {
                // Opens the module layout editor; it is a fresh ClickGUI, so its initGui clears
                // any earlier selection.
                modmenuBtn.playPressSound(mc.getSoundHandler());
                mc.displayGuiScreen(new ClickGUI());
            }
        }
    }

}
