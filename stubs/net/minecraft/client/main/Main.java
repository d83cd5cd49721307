/*
 * Stand-in for Minecraft 1.8.9's launcher entry point: the host's part in one short example. It starts
 * the game (which starts the client and shows its main menu), runs a few ticks and frames, and shuts the
 * game down, which saves the client's configs. Arguments: [--username NAME].
 */
package net.minecraft.client.main;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Session;

public class Main {
    public static void main(String[] args) {
        String username = "Player";
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--username")) username = args[i + 1];
        }
        Minecraft mc = new Minecraft(new Session(username, UUID.nameUUIDFromBytes(username.getBytes()).toString(), "0", "legacy"));
        mc.startGame();
        for (int i = 0; i < 20 && mc.running; i++) {
            mc.runTick();
            mc.runFrame();
        }
        System.out.println("[Game] Screen shown: " + mc.currentScreen.getClass().getSimpleName()
                + ", " + Minecraft.getDebugFPS() + " frames in the last second");
        mc.shutdown();
        // As 1.8.9 does on its way out, so that no thread the client left running keeps the game open.
        System.exit(0);
    }
}
