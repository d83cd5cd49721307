/*
 * Draws a keyboard-style display of the movement keys and, in some modes, the mouse buttons and
 * jump; each key is a rounded box that lights up while its binding is held. A mode picks which
 * keys appear. Each key carries its own offset and size from the module's corner, and the mode's
 * height, the bottom edge of its lowest key, sets the module height. The chosen mode is saved to
 * and restored from the module's JSON settings as a one-element array.
 */
package me.obsaro.urban.client.module.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;

import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.utils.GuiUtils;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class Keystrokes extends Module {

    public Keystrokes() {
        super("Keystrokes","Displays WASD", true);
    }

    /**
     * The default layout shows all seven keys; loadSettings or setMode replaces it.
     */
    private KeystrokesMode mode = KeystrokesMode.WASD_JUMP_MOUSE;

    @Override
    public float getWidth() {
        return 60;
    }

    @Override
    public float getHeight() {
        // Height follows the mode: WASD ends at S, y 21 plus height 18, so 39, and WASD_JUMP_MOUSE
        // ends at the lower jump bar, 61 + 18 = 79. The value 80 is used only when the mode is
        // null.
        return mode == null ? 80 : mode.height;
    }

    @Override
    public void render() {
        for (Key key : mode.keys) {
            int textWidth = fr.getStringWidth(key.getName());

            // A held key gets a translucent white fill with dark text, and a released key the
            // reverse, so the label stays readable.
            GuiUtils.drawRoundedRect(getX() + key.getX(), getY() + key.getY(),
                    getX() + key.getX() + key.getWidth(),
                    getY() + key.getY() + key.getHeight(),
                    2, key.isKeydown() ? new Color(255, 255, 255, 75).getRGB() : new Color(0, 0, 0, 75).getRGB());

            GlStateManager.color(255, 255, 255, 255);
            // Text is centred horizontally and placed 4 pixels above the vertical middle of the
            // key.
            fr.drawStringWithShadow(key.getName(),
                    (int) (getX() + key.getX() + key.getWidth()/2 - textWidth/2),
                    (int) (getY() + key.getY() + key.getHeight()/2 - 4),
                    key.isKeydown() ? new Color(0, 0, 0, 120).getRGB() : new Color(255, 255, 255, 120).getRGB());
        }
        // Resets the GL colour so later drawing is not tinted.
        GlStateManager.color(255, 255, 255, 255);
        super.render();
    }

    @Override
    public void renderHud(float mouseX, float mouseY) {
        super.renderHud(mouseX, mouseY);
        // In the editor every key is drawn unpressed, so the preview does not depend on input.
        for (Key key : mode.keys) {
            GuiUtils.drawRoundedRect((int) getX() + key.getX(), (int) getY() + key.getY(),
                    (int) getX() + key.getX() + key.getWidth(),
                    (int) getY() + key.getY() + key.getHeight(),
                    2, new Color(0, 0, 0, 75).getRGB());
            GlStateManager.color(255, 255, 255, 255);
            fr.drawStringWithShadow(key.getName(),
                    (int) (getX() + key.getX() + key.getWidth()/2 - fr.getStringWidth(key.getName())/2),
                    (int) (getY() + key.getY() + key.getHeight()/2 - 4),
                    new Color(255, 255, 255, 120).getRGB());
        }
    }

    @Override
    public void saveSettings(JsonObject settings) {
        super.saveSettings(settings);
        JsonArray keystrokesOptions = new JsonArray();
        JsonObject set = new JsonObject();
        // Stores the enum constant's name, which loadSettings turns back into a mode with valueOf.
        set.addProperty("mode", mode.toString());
        keystrokesOptions.add(set);
        settings.add("settings", keystrokesOptions);
    }

    @Override
    public void loadSettings(JsonObject settings) {
        super.loadSettings(settings);
        // Only the first entry is read, and a missing or empty array keeps the current mode. An
        // unknown name makes valueOf throw IllegalArgumentException.
        JsonArray keystrokesOptions = settings.getAsJsonArray("settings");
        if (keystrokesOptions != null && keystrokesOptions.size() > 0) {
            JsonObject set = keystrokesOptions.get(0).getAsJsonObject();
            mode = KeystrokesMode.valueOf(set.get("mode").getAsString());
        }
    }

    /**
     * Each constant lists its keys, and the constructor scans them for the right and bottom edges
     * of the layout.
     */
    public enum KeystrokesMode {
        WASD(Key.W, Key.A, Key.S, Key.D),
        WASD_MOUSE(Key.W, Key.A, Key.S, Key.D, Key.LMB, Key.RMB),
        WASD_JUMP(Key.W, Key.A, Key.S, Key.D, Key.Jump1),
        WASD_JUMP_MOUSE(Key.W, Key.A, Key.S, Key.D, Key.LMB, Key.RMB, Key.Jump2);

        private final Key[] keys;
        private int width;
        private int height;

        /**
         * Width and height start at zero and grow to the largest x + width and y + height. For
         * WASD_MOUSE, D and RMB both end at 59 across, and LMB ends at 41 + 18 = 59 down.
         */
        KeystrokesMode(Key... keys) {
            this.keys = keys;
            for (Key key : this.keys) {
                this.width = Math.max(this.width, key.getX() + key.getWidth());
                this.height = Math.max(this.height, key.getY() + key.getHeight());
            }
        }
    }

    /**
     * Pairs a label and a key binding with a rectangle, in pixels, relative to the module's
     * corner.
     */
    public static class Key {
        /**
         * Labels come from the bindings' key codes when this class is first initialised, so a
         * binding changed later keeps its old label. mc.gameSettings must already be set by then.
         */
        private static final Key W = new Key(Keyboard.getKeyName(mc.gameSettings.keyBindForward.getKeyCode()), mc.gameSettings.keyBindForward, 21, 1, 18, 18);
        private static final Key A = new Key(Keyboard.getKeyName(mc.gameSettings.keyBindLeft.getKeyCode()), mc.gameSettings.keyBindLeft, 1, 21, 18, 18);
        private static final Key S = new Key(Keyboard.getKeyName(mc.gameSettings.keyBindBack.getKeyCode()), mc.gameSettings.keyBindBack, 21, 21, 18, 18);
        private static final Key D = new Key(Keyboard.getKeyName(mc.gameSettings.keyBindRight.getKeyCode()), mc.gameSettings.keyBindRight, 41, 21, 18, 18);
        /**
         * Mouse keys use fixed labels and are 28 wide, so two of them with a 2-pixel gap fill the
         * 60-pixel row.
         */
        private static final Key LMB = new Key("LMB", mc.gameSettings.keyBindAttack, 1, 41, 28, 18);
        private static final Key RMB = new Key("RMB", mc.gameSettings.keyBindUseItem, 31, 41, 28, 18);
        /**
         * Jump1 takes the row under WASD, and Jump2 sits one row lower, below the mouse keys.
         */
        private static final Key Jump1 = new Key(Keyboard.getKeyName(mc.gameSettings.keyBindJump.getKeyCode()), mc.gameSettings.keyBindJump, 1, 41, 58, 18);
        private static final Key Jump2 = new Key(Keyboard.getKeyName(mc.gameSettings.keyBindJump.getKeyCode()), mc.gameSettings.keyBindJump, 1, 61, 58, 18);

        private final String name;
        private final KeyBinding keyBind;
        private final int x, y, width, height;

        public Key(String name, KeyBinding keyBind, int x, int y, int width, int height) {
            this.name = name;
            this.keyBind = keyBind;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        /**
         * Reads the binding's held state on every call rather than a stored flag.
         */
        public boolean isKeydown() {
            return keyBind.isKeyDown();
        }

        public String getName() {
            return name;
        }

        public KeyBinding getKeyBind() {
            return keyBind;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public KeystrokesMode getMode() {
        return mode;
    }

    public void setMode(KeystrokesMode mode) {
        this.mode = mode;
    }

}
