/*
 * Stand-in for Minecraft 1.8.9's world list: an empty screen. Choosing a world ends in
 * Minecraft.launchIntegratedServer.
 */
package net.minecraft.client.gui;

public class GuiSelectWorld extends GuiScreen {
    public GuiSelectWorld(GuiScreen parentScreenIn) {
    }
}
