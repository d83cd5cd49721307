/*
 * Tests the chat modules, Freelook and the Discord presence against the shared game. Results are
 * read from the console text that Game copies, and setUp clears that buffer so each check sees
 * only this test's output. Tests enable the modules they need and put back the game settings they
 * change.
 */
package me.obsaro.urban.client.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.obsaro.urban.Game;
import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.ui.screens.UrbanMainMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/** The chat modules, Freelook and the Discord presence. */
public class ModulesTest {
    private final Minecraft mc = Game.mc;
    private ModuleManager modules;

    @Before
    public void setUp() {
        // The manager is read for each test because a client restart replaces it.
        modules = UrbanClient.getInstance().moduleManager;
        Game.clearOutput();
    }

    /**
     * The line is added as received chat, and the game prints it with a "[CHAT]" prefix, which the
     * assertions look for.
     */
    private void chat(String line) {
        mc.thePlayer.addChatMessage(new ChatComponentText(line));
    }

    @Test
    public void nickHiderShowsTheChosenNameForThePlayers() {
        Game.inWorld();
        modules.getNickHider().setEnabled(true);
        modules.getNickHider().setPlayerName("Someone");
        // The player's own name in a chat line is replaced by the chosen name while NickHider is
        // on.
        chat("<" + mc.thePlayer.getNameClear() + "> hello");
        assertTrue(Game.output().contains("[CHAT] <Someone> hello"));

        modules.getNickHider().setEnabled(false);
        // With NickHider off, the real name is printed; the new text "again" keeps this check
        // apart from the earlier line.
        chat("<" + mc.thePlayer.getNameClear() + "> again");
        assertTrue(Game.output().contains("[CHAT] <" + mc.thePlayer.getNameClear() + "> again"));
        modules.getNickHider().setEnabled(true);
    }

    @Test
    public void autoGGSaysGGOnlyWhenAGameEnds() {
        Game.inWorld();
        modules.getAutogg().setEnabled(true);
        // An ordinary message must send nothing; the winner line, indented as end-of-game chat is,
        // makes the module send "gg".
        chat("<Alex> winner winner");
        assertFalse(Game.output().contains("[Chat sent] gg"));
        chat("                 Winner: Red Team");
        assertTrue(Game.output().contains("[Chat sent] gg"));
    }

    @Test
    public void freelookSwitchesToThirdPersonWhileItsKeyIsHeld() {
        Game.inWorld();
        modules.getFreelook().setEnabled(true);
        // Starting from view 2 shows that the module sets view 1 while Left Alt is held and then
        // restores the view it found, not 0.
        mc.gameSettings.thirdPersonView = 2;
        Keyboard.addEvent(Keyboard.KEY_LMENU, '\0', true);
        mc.runTick();
        assertEquals(1, mc.gameSettings.thirdPersonView);
        Keyboard.addEvent(Keyboard.KEY_LMENU, '\0', false);
        mc.runTick();
        assertEquals(2, mc.gameSettings.thirdPersonView);
        // Puts the game back in first person for later tests.
        mc.gameSettings.thirdPersonView = 0;
    }

    @Test
    public void discordPresenceFollowsWhereThePlayerIs() {
        // With no world, the presence reads "Booting up...". Turning the module off and on makes
        // it post the presence again.
        mc.loadWorld(null);
        modules.getDiscord().setEnabled(false);
        modules.getDiscord().setEnabled(true);
        assertTrue(Game.output().contains("[Discord] Presence: Playing Minecraft 1.8.9 (Booting up...)"));

        mc.launchIntegratedServer("world", "Skyblock Island");
        // setEnabled(true) on a module that is already enabled still posts the presence again, now
        // naming the singleplayer world.
        modules.getDiscord().setEnabled(true);
        assertTrue(Game.output().contains("(Skyblock Island)"));

        // On a server the presence shows the address, not the server's name "Local".
        mc.setServerData(new ServerData("Local", "localhost", false));
        mc.loadWorld(new WorldClient(BiomeGenBase.plains));
        modules.getDiscord().setEnabled(true);
        assertTrue(Game.output().contains("(localhost)"));

        // Opening the main menu sets "Idle" without any toggle.
        Game.show(new UrbanMainMenu());
        assertTrue(Game.output().contains("(Idle)"));
        modules.getDiscord().setEnabled(false);
        assertTrue(Game.output().contains("[Discord] Presence stopped"));
        modules.getDiscord().setEnabled(true);
        // Leaves the game with no world, as it was found.
        mc.loadWorld(null);
    }
}
