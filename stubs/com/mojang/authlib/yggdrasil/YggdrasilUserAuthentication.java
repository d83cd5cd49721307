/*
 * Stand-in for Mojang's authlib sign-in (not served; sign-in services are not rebuilt). It refuses an
 * empty email or password; otherwise it signs in a profile named after the email's part before '@'.
 */
package com.mojang.authlib.yggdrasil;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;

public class YggdrasilUserAuthentication {
    private String username;
    private String password;
    private GameProfile selectedProfile;
    private String accessToken;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void logIn() throws AuthenticationException {
        // Blank input passes here; authlib refuses it as InvalidCredentialsException.
        if (username == null || username.isEmpty()) throw new AuthenticationException("Invalid username");
        if (password == null || password.isEmpty()) throw new AuthenticationException("Invalid password");
        String name = username.contains("@") ? username.substring(0, username.indexOf('@')) : username;
        selectedProfile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        accessToken = UUID.randomUUID().toString();
    }

    public GameProfile getSelectedProfile() {
        return selectedProfile;
    }

    public String getAuthenticatedToken() {
        return accessToken;
    }
}
