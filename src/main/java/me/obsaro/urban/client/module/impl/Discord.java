/*
 * Starts rich presence on enable and sets its status to the single-player world name, the
 * connected server's address, or a booting message when neither applies. Disabling shuts the
 * presence down.
 */
package me.obsaro.urban.client.module.impl;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.module.Module;

public class Discord extends Module {

    public Discord() {
        super("Discord RPC", "Changes users discord rich presence", false);
    }

    /**
     * Starts empty and is used as the status text in single-player.
     */
    public String worldName = "";

    @Override
    public void onEnable() {
        UrbanClient.getInstance().getDiscordRP().startup();
        if(mc.isSingleplayer()) {
            UrbanClient.getInstance().getDiscordRP().update(worldName);
        } else if(mc.getCurrentServerData() != null) {
            UrbanClient.getInstance().getDiscordRP().update(mc.getCurrentServerData().serverIP);
        } else {
            UrbanClient.getInstance().getDiscordRP().update("Booting up...");
        }

        super.onEnable();
    }

    @Override
    public void onDisable() {
        UrbanClient.getInstance().getDiscordRP().shutdown();
        super.onDisable();
    }
}
