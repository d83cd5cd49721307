/* Stand-in for Minecraft 1.8.9's container screen base. */
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

public abstract class GuiContainer extends GuiScreen {
}
