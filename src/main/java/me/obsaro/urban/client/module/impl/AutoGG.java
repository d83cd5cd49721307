package me.obsaro.urban.client.module.impl;

import me.obsaro.urban.client.event.EventUsage;
import me.obsaro.urban.client.event.impl.ChatEvent;
import me.obsaro.urban.client.module.Module;

/**
 * Sends "gg" when a chat line shows that a game has ended.
 */
public class AutoGG extends Module {

    // Parts of the lines that servers print once when a game ends
    private static final String[] GAME_END_LINES = {"1st Killer - ", "Winner: ", "Winning Team: ", "1st Place: ", " - Damage Dealt - "};

    public AutoGG() {
        super("AutoGG", "Says gg when a game ends", false);
    }

    @EventUsage
    public void onChat(ChatEvent e) {
        // Unformatted text, so colour codes don't split the parts being matched.
        String line = e.getMessage().getUnformattedText();
        for (String gameEnd : GAME_END_LINES) {
            // One match is enough. The return stops a line that holds several parts from sending
            // gg more than once.
            if (line.contains(gameEnd)) {
                mc.thePlayer.sendChatMessage("gg");
                return;
            }
        }
    }
}
