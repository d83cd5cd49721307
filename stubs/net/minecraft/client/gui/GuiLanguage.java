/* Stand-in for Minecraft 1.8.9's language screen: an empty screen; Escape goes back. */
package net.minecraft.client.gui;

import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;

public class GuiLanguage extends GuiScreen {
    public GuiLanguage(GuiScreen screen, GameSettings gameSettingsObj, LanguageManager manager) {
    }
}
