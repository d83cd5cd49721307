/*
 * Stand-in for a Microsoft account sign-in (not served; sign-in services are not rebuilt). It stands
 * for the browser window of the real sign-in: the account chosen there is the one that the system
 * property "microsoft.account" names, and with none set the sign-in is refused.
 */
package com.microsoft.signin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;

public class MicrosoftSignIn {
    private GameProfile selectedProfile;
    private String accessToken;

    public void logIn() throws AuthenticationException {
        String name = System.getProperty("microsoft.account", "");
        if (name.isEmpty()) throw new AuthenticationException("No Microsoft account was chosen");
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
