/* Stand-in for the Discord RPC library's event handlers: the ready handler it is built with. */
package net.arikia.dev.drpc;

import net.arikia.dev.drpc.callbacks.ReadyCallback;

public class DiscordEventHandlers {
    public ReadyCallback ready;

    public static class Builder {
        private final DiscordEventHandlers handlers = new DiscordEventHandlers();

        public Builder setReadyEventHandler(ReadyCallback readyCallback) {
            handlers.ready = readyCallback;
            return this;
        }

        public DiscordEventHandlers build() {
            return handlers;
        }
    }
}
