/* Stand-in for the Discord RPC library's presence: its state line and large image with its tooltip. */
package net.arikia.dev.drpc;

public class DiscordRichPresence {
    public String state;
    public String largeImageKey;
    public String largeImageText;

    public static class Builder {
        private final DiscordRichPresence presence = new DiscordRichPresence();

        public Builder(String state) {
            presence.state = state;
        }

        public Builder setBigImage(String key, String text) {
            presence.largeImageKey = key;
            presence.largeImageText = text;
            return this;
        }

        public DiscordRichPresence build() {
            return presence;
        }
    }
}
