/* Stand-in for Mojang's authlib sign-in failure (not served). */
package com.mojang.authlib.exceptions;

public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
