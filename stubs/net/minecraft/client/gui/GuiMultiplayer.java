/*
 * Stand-in for Minecraft 1.8.9's server list: an empty screen. Joining a server ends in
 * Minecraft.setServerData and Minecraft.loadWorld.
 */
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen {
    public GuiMultiplayer(GuiScreen parentScreen) {
    }
}
