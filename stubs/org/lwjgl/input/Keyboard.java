/*
 * Stand-in for LWJGL 2's keyboard: the key constants the game and client use, key names from those
 * constants as LWJGL names them, and the device's queue of events. The real one needs a display; here
 * whoever plays the user (a test, the start) puts events in with addEvent.
 */
package org.lwjgl.input;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_W = 17;
    public static final int KEY_E = 18;
    public static final int KEY_LCONTROL = 29;
    public static final int KEY_A = 30;
    public static final int KEY_S = 31;
    public static final int KEY_D = 32;
    public static final int KEY_RSHIFT = 54;
    public static final int KEY_LMENU = 56;
    public static final int KEY_SPACE = 57;
    public static final int KEY_UP = 200;
    public static final int KEY_LEFT = 203;
    public static final int KEY_RIGHT = 205;
    public static final int KEY_DOWN = 208;

    private static final Map<Integer, String> keyName = new HashMap<>();
    private static final ArrayDeque<Object[]> events = new ArrayDeque<>();
    private static Object[] current;

    static {
        for (Field field : Keyboard.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class && field.getName().startsWith("KEY_")) {
                try {
                    keyName.put(field.getInt(null), field.getName().substring(4));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Only the constants above have names; LWJGL names every key.
     */
    public static String getKeyName(int key) {
        return keyName.get(key);
    }

    /** This device sends only the events it is given and no repeats, so there is nothing to switch. */
    public static void enableRepeatEvents(boolean enable) {
    }

    /** A key goes down or up; character is what it types (0 for none). */
    public static void addEvent(int key, char character, boolean state) {
        events.addLast(new Object[]{key, character, state});
    }

    public static boolean next() {
        current = events.pollFirst();
        return current != null;
    }

    public static int getEventKey() {
        return (Integer) current[0];
    }

    public static char getEventCharacter() {
        return (Character) current[1];
    }

    public static boolean getEventKeyState() {
        return (Boolean) current[2];
    }
}
