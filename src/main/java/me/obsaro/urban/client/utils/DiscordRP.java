/*
 * Shows Discord Rich Presence for the client. startup() registers an empty ready handler,
 * initializes the Discord RPC library and starts a thread that runs its callbacks while running is
 * true. update() replaces the shown presence, and shutdown() clears the flag so the thread exits,
 * then shuts the library down.
 */
package me.obsaro.urban.client.utils;

import net.arikia.dev.drpc.DiscordEventHandlers;
import net.arikia.dev.drpc.DiscordRPC;
import net.arikia.dev.drpc.DiscordRichPresence;
import net.arikia.dev.drpc.DiscordUser;
import net.arikia.dev.drpc.callbacks.ReadyCallback;

public class DiscordRP
{
    /**
     * Volatile so the callback thread sees the false that shutdown() writes from another thread.
     */
    private volatile boolean running;

    public void startup()
    {
        running = true;
        DiscordEventHandlers handlers = new DiscordEventHandlers.Builder().setReadyEventHandler(new ReadyCallback() {
            public void apply(DiscordUser discordUser) {

            }
        }).build();

        DiscordRPC.discordInitialize("YOUR_DISCORD_APP_ID", handlers, true);

        new Thread("Discord-Thread")
        {
            public void run()
            {
                // Busy loop with no sleep; it exits once shutdown() sets running to false.
                while (running)
                    DiscordRPC.discordRunCallbacks();
            }
        }.start();
    }

    public void shutdown()
    {
        running = false;
        DiscordRPC.discordShutdown();
    }

    public void update(String activity)
    {
        // Each call builds a new presence: the fixed text goes to the builder, and the activity
        // string is paired with the backgroundlogo image key.
        DiscordRichPresence.Builder b = new DiscordRichPresence.Builder("Playing Minecraft 1.8.9");
        b.setBigImage("backgroundlogo", activity);
        DiscordRPC.discordUpdatePresence(b.build());
    }

}
