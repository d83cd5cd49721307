/*
 * Signs the player in and switches the running game to the resulting profile. setUser signs in to
 * Mojang through authlib with an email and password, and setUserMicrosoft signs in through
 * Microsoft. Both pass the selected profile, the token and a session type to signedIn. signedIn
 * installs the new Session, records the name as an Account and logs it. One instance is created
 * lazily and shared.
 */
package me.obsaro.urban.client.utils.auth;

import com.microsoft.signin.MicrosoftSignIn;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.yggdrasil.YggdrasilUserAuthentication;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.utils.Account;
import me.obsaro.urban.client.utils.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Session;

/**
 * Signs in with Mojang or Microsoft. A signed-in profile becomes the game's session and is stored as
 * an account; a refused sign-in is logged and changes nothing.
 */
public class SessionChanger {

    private static SessionChanger instance;

    public static SessionChanger getInstance() {
        if (instance == null) instance = new SessionChanger();
        return instance;
    }

    public void setUser(String email, String password) {
        YggdrasilUserAuthentication auth = new YggdrasilUserAuthentication();
        auth.setUsername(email);
        auth.setPassword(password);
        try {
            auth.logIn();
            // The type string is stored in the Session next to the token, and it differs between
            // the Mojang and Microsoft paths.
            signedIn(auth.getSelectedProfile(), auth.getAuthenticatedToken(), "mojang");
        } catch (AuthenticationException e) {
            Logger.error("Mojang sign-in refused: " + e.getMessage());
        }
    }

    public void setUserMicrosoft() {
        MicrosoftSignIn signIn = new MicrosoftSignIn();
        try {
            signIn.logIn();
            signedIn(signIn.getSelectedProfile(), signIn.getAuthenticatedToken(), "msa");
        } catch (AuthenticationException e) {
            Logger.error("Microsoft sign-in refused: " + e.getMessage());
        }
    }

    private void signedIn(GameProfile profile, String token, String type) {
        // Session takes the name, the profile id as text, the access token and the type, and the
        // game uses it from then on.
        Minecraft.getMinecraft().setSession(new Session(profile.getName(), profile.getId().toString(), token, type));
        // Only the profile name is kept in the Account, so no token or password is recorded there.
        UrbanClient.getInstance().addAccount(new Account(profile.getName()));
        Logger.log("Signed in as " + profile.getName());
    }
}
