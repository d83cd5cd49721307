/*
 * Switches to a third-person view while a key is held and restores the earlier view when it is
 * released. onTick acts only on the press and release transitions. The looking flag tells a fresh
 * press apart from a key that is still held, so previousView is captured once per press and not
 * overwritten on later ticks.
 */
package me.obsaro.urban.client.module.impl;

import me.obsaro.urban.client.event.EventUsage;
import me.obsaro.urban.client.event.impl.ClientTickEvent;
import me.obsaro.urban.client.module.Module;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * While its key (left Alt) is held the view is third person; on release the view before comes back.
 */
public class Freelook extends Module {

    private final KeyBinding keyBinding = new KeyBinding("Freelook", Keyboard.KEY_LMENU, "Urban Client");
    private boolean looking;
    private int previousView;

    public Freelook() {
        super("Freelook", "Look around in third person while holding left Alt", false);
    }

    @EventUsage
    public void onTick(ClientTickEvent e) {
        if (keyBinding.isKeyDown() && !looking) {
            looking = true;
            // The view is saved before it is overwritten, so the release restores whatever view
            // was set before, not always first person.
            previousView = mc.gameSettings.thirdPersonView;
            mc.gameSettings.thirdPersonView = 1;
        } else if (!keyBinding.isKeyDown() && looking) {
            looking = false;
            mc.gameSettings.thirdPersonView = previousView;
        }
    }
}
