/*
 * Stand-in for the Discord RPC library's link to the Discord client, which is not served: there is no
 * Discord client to talk to, so it prints the presence it is given, and a callback pass waits briefly
 * (as the real one would block on the client) instead of returning at once.
 */
package net.arikia.dev.drpc;

public final class DiscordRPC {
    public static void discordInitialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister) {
        // Never calls the ready handler; the library does once connected.
        System.out.println("[Discord] Presence started for application " + applicationId);
    }

    public static void discordRunCallbacks() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void discordUpdatePresence(DiscordRichPresence presence) {
        System.out.println("[Discord] Presence: " + presence.state + " (" + presence.largeImageText + ")");
    }

    public static void discordShutdown() {
        System.out.println("[Discord] Presence stopped");
    }
}
