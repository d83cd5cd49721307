/*
 * Stand-in for LWJGL 2's mouse: the device's state (cursor, buttons) and its queue of events. The real
 * one needs a display; here whoever plays the user (a test, the start) puts events in with addEvent.
 * Positions count from the bottom left of the window, as LWJGL's do.
 */
package org.lwjgl.input;

import java.util.ArrayDeque;

public class Mouse {
    private static final ArrayDeque<int[]> events = new ArrayDeque<>();
    private static final boolean[] buttons = new boolean[3];
    private static int x;
    private static int y;
    private static int[] current;

    /** The cursor moves to x, y; button (-1 for a move alone) goes down or up. */
    public static void addEvent(int button, boolean state, int xIn, int yIn) {
        x = xIn;
        y = yIn;
        if (button >= 0) buttons[button] = state;
        events.addLast(new int[]{button, state ? 1 : 0, xIn, yIn});
    }

    public static boolean next() {
        current = events.pollFirst();
        return current != null;
    }

    public static int getEventButton() {
        return current[0];
    }

    public static boolean getEventButtonState() {
        return current[1] == 1;
    }

    public static int getEventX() {
        return current[2];
    }

    public static int getEventY() {
        return current[3];
    }

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }

    /**
     * Only buttons 0 to 2 exist; others throw here, where LWJGL returns false.
     */
    public static boolean isButtonDown(int button) {
        return buttons[button];
    }
}
