package me.obsaro.urban.client.event;

import me.obsaro.urban.UrbanClient;

/**
 * Base of every event; invoke hands it to the client's event manager, which calls its listeners.
 */
public class Event {
    /**
     * Only listeners for exactly this runtime class run, not those for its superclasses.
     */
    public void invoke() {
        UrbanClient.getInstance().eventManager.call(this);
    }
}
