/* Stand-in for Minecraft 1.8.9's settings: the key bindings (1.8.9's defaults) and the view settings read. */
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

/**
 * Only these nine bindings are made, while 1.8.9 also binds sneak, drop, chat, the hotbar keys and
 * more, so those keys map to no binding in this stub.
 */
public class GameSettings {
    public KeyBinding keyBindForward = new KeyBinding("key.forward", Keyboard.KEY_W, "key.categories.movement");
    public KeyBinding keyBindLeft = new KeyBinding("key.left", Keyboard.KEY_A, "key.categories.movement");
    public KeyBinding keyBindBack = new KeyBinding("key.back", Keyboard.KEY_S, "key.categories.movement");
    public KeyBinding keyBindRight = new KeyBinding("key.right", Keyboard.KEY_D, "key.categories.movement");
    public KeyBinding keyBindJump = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
    public KeyBinding keyBindSprint = new KeyBinding("key.sprint", Keyboard.KEY_LCONTROL, "key.categories.movement");
    public KeyBinding keyBindInventory = new KeyBinding("key.inventory", Keyboard.KEY_E, "key.categories.inventory");
    public KeyBinding keyBindAttack = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public KeyBinding keyBindUseItem = new KeyBinding("key.use", -99, "key.categories.gameplay");
    /** The patched game's binding for the client's HUD editor. */
    public KeyBinding keybindClickGUI = new KeyBinding("Click GUI", Keyboard.KEY_RSHIFT, "Urban Client");
    public int guiScale;
    public int thirdPersonView;
}
