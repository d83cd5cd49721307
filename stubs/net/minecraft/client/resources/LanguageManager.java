/* Stand-in for Minecraft 1.8.9's language manager, handed to the language screen. */
package net.minecraft.client.resources;

public class LanguageManager {
}
