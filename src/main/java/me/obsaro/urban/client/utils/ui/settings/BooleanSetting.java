package me.obsaro.urban.client.utils.ui.settings;

import java.awt.Color;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.utils.GuiUtils;
import me.obsaro.urban.client.utils.ui.font.UCFontRenderer;

/**
 * A named on/off box. The box and its name are drawn where render is last called, and a left click
 * there flips the value.
 */
public class BooleanSetting {

    private static final float BOX_SIZE = 14;

    /**
     * Fetched when the setting is made, so the client's fonts must already exist.
     */
    private final UCFontRenderer fontRenderer = UrbanClient.getInstance().montserrat20px;
    private final String name;
    private float x;
    private float y;
    private boolean value;

    public BooleanSetting(float x, float y, String name) {
        // The constructor's position only counts until the first render moves it.
        this.x = x;
        this.y = y;
        this.name = name;
    }

    public void render(float x, float y) {
        // Kept so onClick tests the spot that was last drawn.
        this.x = x;
        this.y = y;
        GuiUtils.drawRoundedRect(x, y, x + BOX_SIZE, y + BOX_SIZE, 3, value ? new Color(100, 245, 141, 200).getRGB() : new Color(0, 0, 0, 100).getRGB());
        GuiUtils.drawRoundedOutline(x, y, x + BOX_SIZE, y + BOX_SIZE, 3, 1, new Color(200, 200, 200, 200).getRGB());
        // The name sits 6 to the right of the box, centred on its height.
        fontRenderer.drawString(name, x + BOX_SIZE + 6, y + BOX_SIZE / 2 - fontRenderer.getHeight() / 2f, 0xFFFFFFFF);
    }

    // The box and its name both take the click
    public void onClick(float mouseX, float mouseY, int mouseButton) {
        // Left button only. The 6 gap between box and name counts too, and the height is the box's
        // 14.
        if (mouseButton == 0 && mouseX >= x && mouseX <= x + BOX_SIZE + 6 + fontRenderer.getStringWidth(name) && mouseY >= y && mouseY <= y + BOX_SIZE) {
            value = !value;
        }
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
