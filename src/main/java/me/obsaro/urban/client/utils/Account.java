package me.obsaro.urban.client.utils;

import java.awt.Color;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.utils.ui.font.UCFontRenderer;

/**
 * An account that has signed in, shown as a row on the main menu.
 */
public class Account {

    private final String username;

    public Account(String username) {
        this.username = username;
    }

    // The row is 28 high and 43 wider than the name, which sits in its middle
    public void render(float x, float y, float mouseX, float mouseY) {
        UCFontRenderer fontRenderer = UrbanClient.getInstance().montserrat23px;
        // The 43 is 21.5 of padding on each side of the name. A name 60 wide gives a row 103 wide.
        float right = x + 43 + fontRenderer.getStringWidth(username);
        // The hover test uses the same box as the drawn row, edges included.
        boolean hovered = mouseX >= x && mouseX <= right && mouseY >= y && mouseY <= y + 28;

        GuiUtils.drawRoundedRect(x, y, right, y + 28, 3, new Color(0, 0, 0, hovered ? 100 : 75).getRGB());
        // Vertically centred in the 28-high row.
        fontRenderer.drawString(username, x + 21.5f, y + 14 - fontRenderer.getHeight() / 2f, new Color(255, 255, 255, 200).getRGB());
    }

    public String getUsername() {
        return username;
    }
}
