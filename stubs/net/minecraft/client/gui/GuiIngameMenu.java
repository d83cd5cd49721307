/* Stand-in for Minecraft 1.8.9's pause menu: an empty screen that Escape opens in game. */
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen {
}
