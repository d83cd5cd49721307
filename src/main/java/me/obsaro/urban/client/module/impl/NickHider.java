/*
 * Replaces the player's own name in incoming chat with a chosen alias, "You" by default, while the
 * module is enabled. The alias is saved as a name/value pair in the settings array and read back
 * by matching that name.
 */
package me.obsaro.urban.client.module.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import me.obsaro.urban.client.event.EventUsage;
import me.obsaro.urban.client.event.impl.ChatEvent;
import me.obsaro.urban.client.module.Module;

import net.minecraft.util.ChatComponentText;

public class NickHider extends Module {

    public NickHider() {
        super("Nick Hider","Hides the players nickname", false);
    }

    private String playerName = "You";

    /**
     * The name is looked for in the unformatted text but replaced in the formatted text, so colour
     * codes are kept in the new plain text component. If codes fall inside the name in the
     * formatted text, nothing is replaced.
     */
    @EventUsage
    public void onChat(ChatEvent e) {
        if (this.isEnabled()) {
            if (e.getMessage().getUnformattedText().contains(mc.thePlayer.getNameClear())) {
                String msg = e.getMessage().getFormattedText().replace(mc.thePlayer.getNameClear(), getPlayerName());
                e.message = new ChatComponentText(msg);
            }
        }
    }

    @Override
    public void saveSettings(JsonObject settings) {
        super.saveSettings(settings);
        JsonArray nickOptions = new JsonArray();
        JsonObject name = new JsonObject();
        name.addProperty("name", "PlayerName");
        name.addProperty("value", getPlayerName());
        nickOptions.add(name);
        settings.add("settings", nickOptions);
    }

    @Override
    public void loadSettings(JsonObject settings) {
        super.loadSettings(settings);
        JsonArray nickOptions = settings.getAsJsonArray("settings");
        // A missing "settings" key, as in an older config, keeps the current name.
        if (nickOptions == null) return;
        // Entries with other names are skipped, and if several are named PlayerName the last one
        // wins.
        for(JsonElement e : nickOptions) {
            JsonObject obj = e.getAsJsonObject();
            if(obj.get("name").getAsString().equals("PlayerName")) {
                setPlayerName(obj.get("value").getAsString());
            }
        }
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
