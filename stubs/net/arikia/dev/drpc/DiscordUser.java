/* Stand-in for the Discord RPC library's user, handed to the ready callback. */
package net.arikia.dev.drpc;

/**
 * Fieldless here, unlike the library's user with id and name.
 */
public class DiscordUser {
}
