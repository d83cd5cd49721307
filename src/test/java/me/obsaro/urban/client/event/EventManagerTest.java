/*
 * Tests EventManager's delivery rules on a fresh manager, since JUnit makes a new test object for
 * each test method. Every handler appends a tag to calls, so the list records which handlers ran
 * and in what order.
 */
package me.obsaro.urban.client.event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.obsaro.urban.client.event.impl.ClientTickEvent;
import me.obsaro.urban.client.event.impl.ModUpdateEvent;

import org.junit.Test;

/** The event rules: each object once, lower values first, exact event class, removal. */
public class EventManagerTest {
    private final EventManager events = new EventManager();
    private final List<String> calls = new ArrayList<>();

    /**
     * These are inner classes so that their handlers can append to this test's calls list.
     */
    public class Listener {
        /**
         * The expected order puts this handler, which gives no value, after value 1 and before
         * value 2.
         */
        @EventUsage
        public void onTick(ClientTickEvent e) {
            calls.add("default");
        }

        @EventUsage(1)
        public void onTickFirst(ClientTickEvent e) {
            calls.add("first");
        }

        /**
         * This handler takes the base Event class, and delivery goes by the exact event class, so
         * it never runs even though its value 0 is the lowest.
         */
        @EventUsage(0)
        public void onAnyEvent(Event e) {
            calls.add("any");
        }

        /**
         * This method has no annotation, so registration ignores it.
         */
        public void notAListener(ClientTickEvent e) {
            calls.add("unmarked");
        }
    }

    public class LateListener {
        @EventUsage(2)
        public void onTick(ClientTickEvent e) {
            calls.add("late");
        }
    }

    @Test
    public void eachObjectIsCalledOnceLowerValuesFirstForItsExactEventClass() {
        Listener listener = new Listener();
        events.register(listener);
        events.register(new LateListener());
        // A second registration of the same object must not make its handlers run twice.
        events.register(listener);

        events.call(new ClientTickEvent());
        assertEquals(Arrays.asList("first", "default", "late"), calls);
        calls.clear();
        // No handler takes ModUpdateEvent exactly, so nothing runs.
        events.call(new ModUpdateEvent());
        assertEquals(0, calls.size());
    }

    @Test
    public void unregisterAndShutdownStopDelivery() {
        Listener listener = new Listener();
        LateListener late = new LateListener();
        events.register(listener);
        events.register(late);
        events.unregister(listener);
        events.call(new ClientTickEvent());
        assertEquals(Arrays.asList("late"), calls);

        // After shutdown nothing is delivered, not even to the listener just registered again, so
        // calls still holds only "late".
        events.register(listener);
        events.shutdown();
        events.call(new ClientTickEvent());
        assertEquals(Arrays.asList("late"), calls);
    }
}
