/*
 * Stand-in for Minecraft 1.8.9's key binding, with its rules: one binding a key code (the last made
 * wins), setKeyBindState holds it down or lets it up, onTick counts a press, isPressed uses one up.
 */
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
    private static final Map<Integer, KeyBinding> hash = new HashMap<>();
    private final int keyCode;
    private boolean pressed;
    private int pressTime;

    /**
     * Description and category are dropped here; 1.8.9 keeps both.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        hash.put(keyCode, this);
    }

    public static void onTick(int keyCode) {
        KeyBinding keybinding = hash.get(keyCode);
        if (keyCode != 0 && keybinding != null) ++keybinding.pressTime;
    }

    public static void setKeyBindState(int keyCode, boolean pressed) {
        KeyBinding keybinding = hash.get(keyCode);
        if (keyCode != 0 && keybinding != null) keybinding.pressed = pressed;
    }

    public boolean isKeyDown() {
        return pressed;
    }

    public boolean isPressed() {
        if (pressTime == 0) return false;
        --pressTime;
        return true;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
