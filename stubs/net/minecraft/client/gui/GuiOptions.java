/* Stand-in for Minecraft 1.8.9's options screen: an empty screen; Escape goes back. */
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {
    public GuiOptions(GuiScreen parentScreen, GameSettings gameSettings) {
    }
}
