/*
 * Tests the client's start and shutdown on the game that Game boots once. Each test restarts the
 * client through Game.startAgain, which empties the in-memory accounts and runs startup again, and
 * then checks what startup read from the Urban folder. The first test deletes that folder to see
 * the defaults, the second lets shutdown write the files, and the third writes the JSON by hand.
 * All tests share one client instance and its saved files, so a test that disables fps enables it
 * again at its end.
 */
package me.obsaro.urban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.module.ModuleManager;
import me.obsaro.urban.client.module.impl.Keystrokes;
import me.obsaro.urban.client.theme.Theme;
import me.obsaro.urban.client.utils.Account;
import me.obsaro.urban.client.window.AbstractWindow;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/** The start, the shutdown and the configs and themes that pass between them. */
public class StartTest {
    /**
     * Reading Game.mc loads the Game class, and its static block boots the game before any test
     * body runs.
     */
    private final Minecraft mc = Game.mc;
    /**
     * startAgain runs startup again on this same instance, so the field stays valid across
     * restarts; only moduleManager has to be read again.
     */
    private final UrbanClient client = UrbanClient.getInstance();

    @Test
    public void firstStartLoadsFontsThemeAndModuleDefaults() {
        // Without the folder this start finds no saved configs, whatever earlier tests left
        // behind.
        Game.delete(new File("Urban"));
        // Clearing the buffer makes sure the startup line checked below comes from this start and
        // not from the boot in Game.
        Game.clearOutput();
        Game.startAgain();

        assertTrue(Game.output().contains("[Urban] Starting up Urban Client [00002/1.8.9] by Example_Dev"));
        // Montserrat's own metrics: wider at a larger size, and "W" wider than "i"
        assertTrue(client.montserrat30px.getStringWidth("Urban") > client.montserrat18px.getStringWidth("Urban"));
        assertTrue(client.montserrat20px.getStringWidth("W") > client.montserrat20px.getStringWidth("i"));
        // With no theme file the current theme is "Default", and with no Modules.json all 15
        // modules are enabled and sit at x 0.
        assertEquals("Default", client.themeManager.getCurrentTheme().getName());
        assertEquals(15, client.moduleManager.getModules().size());
        for (Module m : client.moduleManager.getModules()) {
            assertTrue(m.getName(), m.isEnabled());
            assertEquals(0, m.getX(), 0);
        }
    }

    @Test
    public void shutdownSavesWhatTheNextStartReadsBack() {
        ModuleManager modules = client.moduleManager;
        // Clearing first makes Alex the only account, so after the restart it must be at index 0.
        UrbanClient.accounts.clear();
        client.addAccount(new Account("Alex"));
        // After the restart the test expects this added theme to be the current one, with its
        // background and accent as the window colors.
        client.themeManager.addTheme(new Theme("Ocean", new Color(0, 40, 80, 120), new Color(0, 90, 160, 200), new Color(220, 240, 255, 255)));
        modules.getFps().setEnabled(false);
        modules.getCoords().setX(40);
        modules.getCoords().setY(60);
        modules.getKeystrokes().setMode(Keystrokes.KeystrokesMode.WASD);
        modules.getNickHider().setPlayerName("Hidden");
        modules.getBlockOverlay().setRed(10);
        modules.getBlockOverlay().setLineWidth(5);

        // shutdown must write the four files checked below; Game.startAgain then sets mc.running
        // back to true before it runs startup.
        mc.shutdown();
        for (String name : new String[]{"Urban-Themes", "Global-Settings", "Accounts", "Modules"}) {
            assertTrue(name, new File("Urban/" + name + ".json").isFile());
        }
        Game.startAgain();

        // Startup makes the modules anew, so the manager is read again instead of using the
        // reference taken before shutdown.
        modules = client.moduleManager;
        assertEquals("Alex", UrbanClient.accounts.get(0).getUsername());
        assertEquals("Ocean", client.themeManager.getCurrentTheme().getName());
        assertEquals(new Color(0, 40, 80, 120), AbstractWindow.getBackgroundColor());
        assertEquals(new Color(0, 90, 160, 200), AbstractWindow.getSecondaryColor());
        assertFalse(modules.getFps().isEnabled());
        // Coords was never disabled, so it keeps its default enabled state while its position
        // comes from the file.
        assertTrue(modules.getCoords().isEnabled());
        assertEquals(40, modules.getCoords().getX(), 0);
        assertEquals(60, modules.getCoords().getY(), 0);
        assertEquals(Keystrokes.KeystrokesMode.WASD, modules.getKeystrokes().getMode());
        assertEquals("Hidden", modules.getNickHider().getPlayerName());
        assertEquals(10, modules.getBlockOverlay().getRed());
        assertEquals(5, modules.getBlockOverlay().getLineWidth());
        // Restores fps for later tests that share this client and its saved files.
        modules.getFps().setEnabled(true);
    }

    @Test
    public void moduleWithNothingSavedGetsItsDefaultsAndSelectedThemeWins() throws IOException {
        // These writers need the Urban folder to exist already. Only fps and animations get an
        // entry, and animations saves only drink, so bow must keep its default true.
        try (FileWriter modules = new FileWriter("Urban/Modules.json")) {
            modules.write("[{\"name\": \"fps\", \"enabled\": false, \"x\": 7.0, \"y\": 8.0},"
                    + " {\"name\": \"animations\", \"enabled\": true, \"x\": 0.0, \"y\": 0.0, \"settings\": [{\"name\": \"drink\", \"value\": false}]}]");
        }
        // Light is listed first and Default second, and the global file selects Light, so the
        // selection decides the current theme. The count of 2 checked below shows that startup
        // adds no third theme.
        try (FileWriter themes = new FileWriter("Urban/Urban-Themes.json")) {
            themes.write("[{\"name\": \"Light\", \"background-color\": \"250,250,250,200\", \"accent-color\": \"1,2,3,4\", \"font-color\": \"0,0,0,255\"},"
                    + " {\"name\": \"Default\", \"background-color\": \"0,0,0,100\", \"accent-color\": \"20,20,20,120\", \"font-color\": \"200,200,200,255\"}]");
        }
        try (FileWriter global = new FileWriter("Urban/Global-Settings.json")) {
            global.write("[{\"selected-theme\": \"Light\"}]");
        }
        // Red is set to 1 in memory; block overlay has no entry in the file, so after the restart
        // it must be back at its default 0xff (255) and still enabled.
        client.moduleManager.getBlockOverlay().setRed(1);
        Game.startAgain();

        assertFalse(client.moduleManager.getFps().isEnabled());
        assertEquals(7, client.moduleManager.getFps().getX(), 0);
        assertFalse(client.moduleManager.getAnimations().isDrink());
        assertTrue(client.moduleManager.getAnimations().isBow());
        assertTrue(client.moduleManager.getBlockOverlay().isEnabled());
        assertEquals(0xff, client.moduleManager.getBlockOverlay().getRed());
        assertEquals(2, client.themeManager.getThemes().size());
        assertEquals("Light", client.themeManager.getCurrentTheme().getName());
        assertEquals(new Color(250, 250, 250, 200), AbstractWindow.getBackgroundColor());
        // Restores fps, which this test's file turned off.
        client.moduleManager.getFps().setEnabled(true);
    }
}
