/*
 * Turns the sprint key into a toggle: each press flips a flag, and while the flag is set the key
 * binding is held down on every update event. A label shows on the HUD while sprinting is toggled,
 * and always in the editor preview.
 */
package me.obsaro.urban.client.module.impl;

import me.obsaro.urban.client.event.EventUsage;
import me.obsaro.urban.client.event.impl.ModUpdateEvent;
import me.obsaro.urban.client.module.Module;

import net.minecraft.client.settings.KeyBinding;

public class ToggleSprint extends Module {

    public ToggleSprint() {
        super("Toggle Sprint","Sets sprint keybind to true", true);
    }

    /**
     * The toggle state starts off and is kept when the module is disabled.
     */
    boolean sprinting;

    @EventUsage
    public void onUpdate(ModUpdateEvent event) {
        if (isEnabled()) {
            // Each press reported by isPressed flips the toggle.
            if (mc.gameSettings.keyBindSprint.isPressed()) {
                sprinting = !sprinting;
            }
            if (sprinting) {
                // Forces the sprint key down on every update while toggled; onDisable releases it.
                KeyBinding.setKeyBindState(mc.gameSettings.keyBindSprint.getKeyCode(), true);
            }
        }
    }

    @Override
    public void onDisable() {
        super.onDisable();
        // The toggle is kept, so enabling the module again holds the key again.
        if (sprinting) KeyBinding.setKeyBindState(mc.gameSettings.keyBindSprint.getKeyCode(), false);
    }

    @Override
    public void render() {
        if(sprinting) fr.drawStringWithShadow("[Sprinting (Toggled)]", (int) getX(), (int) getY(), -1);
        super.render();
    }

    @Override
    public void renderHud(float mouseX, float mouseY) {
        super.renderHud(mouseX, mouseY);
        fr.drawStringWithShadow("[Sprinting (Toggled)]", (int) getX(), (int) getY(), -1);
    }

    @Override
    public float getWidth() {
        // Width and height fit the label text exactly, with no padding.
        return fr.getStringWidth("[Sprinting (Toggled)]");
    }

    @Override
    public float getHeight() {
        return fr.FONT_HEIGHT;
    }
}
