/* Stand-in for Minecraft 1.8.9's session: the signed-in player (its id, token and type go to servers, and there are none). */
package net.minecraft.util;

public class Session {
    private final String username;

    public Session(String usernameIn, String playerIDIn, String tokenIn, String sessionTypeIn) {
        this.username = usernameIn;
    }

    public String getUsername() {
        return username;
    }
}
