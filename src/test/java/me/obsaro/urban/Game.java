package me.obsaro.urban;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.Session;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Boots the stand-in game (and so the client) once for all tests, in a clean game folder, and plays
 * the user. Mouse positions are given in the client's menu space (960x540 on the 1920x1080 display),
 * which is twice the game's scaled space, where the HUD modules sit.
 */
public final class Game {
    public static final Minecraft mc;
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();

    static {
        // Removed before the game starts, so the first start finds no saved configs or packs.
        delete(new File("Urban"));
        delete(new File("resourcepacks"));
        PrintStream console = System.out;
        // Console output is copied rather than taken over. Tests search it through output(), and
        // it still reaches the real console.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                // Reads, writes and reset hold the buffer's lock, so output() never sees a
                // half-cleared buffer.
                synchronized (output) {
                    output.write(b);
                }
            }
        }, true));
        mc = new Minecraft(new Session("Steve", "0", "0", "legacy"));
        mc.startGame();
    }

    public static String output() {
        synchronized (output) {
            return output.toString();
        }
    }

    public static void clearOutput() {
        synchronized (output) {
            output.reset();
        }
    }

    public static void delete(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain or missing file, which ends the recursion. A failed
        // delete is ignored.
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    /** The client starts again, as in a new game; accounts are kept in memory only until then. */
    public static void startAgain() {
        // A test may have shut the game down, so running is set back before the client starts
        // again.
        mc.running = true;
        UrbanClient.accounts.clear();
        UrbanClient.getInstance().startup();
    }

    public static void show(GuiScreen screen) {
        mc.displayGuiScreen(screen);
    }

    /** A singleplayer world with the player in it and no screen open. */
    public static void inWorld() {
        if (mc.theWorld == null) mc.launchIntegratedServer("world", "New World");
        mc.displayGuiScreen(null);
    }

    public static void move(float menuX, float menuY) {
        // Display pixels are twice menu space. LWJGL counts y from the bottom, so menuY 0 on a
        // 1080 display becomes 1079.
        Mouse.addEvent(-1, false, (int) (menuX * 2), (int) (mc.displayHeight - menuY * 2 - 1));
    }

    public static void press(int button, boolean down) {
        // The button acts wherever the mouse was last moved.
        Mouse.addEvent(button, down, Mouse.getX(), Mouse.getY());
        mc.runTick();
    }

    /** Moves there, draws a frame (buttons know they are hovered), then presses and releases. */
    public static void click(float menuX, float menuY) {
        move(menuX, menuY);
        mc.runFrame();
        press(0, true);
        press(0, false);
    }

    public static void key(int key, char character) {
        // Press and release are both queued before one tick handles them.
        Keyboard.addEvent(key, character, true);
        Keyboard.addEvent(key, character, false);
        mc.runTick();
    }

    public static void type(String text) {
        // Only key-down events with key code 0 are queued, and one tick takes the whole string.
        for (char c : text.toCharArray()) Keyboard.addEvent(0, c, true);
        mc.runTick();
    }
}
