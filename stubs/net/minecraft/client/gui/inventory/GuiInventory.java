/* Stand-in for Minecraft 1.8.9's inventory screen: an empty container screen that the inventory key opens. */
package net.minecraft.client.gui.inventory;

import net.minecraft.client.entity.EntityPlayerSP;

public class GuiInventory extends GuiContainer {
    public GuiInventory(EntityPlayerSP player) {
    }
}
