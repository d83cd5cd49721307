/*
 * Drives the client's main menu and account screen the way a player would: each check shows a
 * screen, clicks at menu-space positions, sometimes types text, and then reads the result off the
 * game. The result can be the screen now open, the session's username, the stored account list or
 * the logged output. UrbanClient.accounts is static, so its contents carry from one test to the
 * next, and the tests that depend on it clear it first.
 */
package me.obsaro.urban.client.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import me.obsaro.urban.Game;
import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.utils.Account;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiSelectWorld;

import org.junit.Test;

/** The main menu's routes and the sign-in screen. Positions are in menu space. */
public class MenuScreensTest {
    private final Minecraft mc = Game.mc;

    /**
     * A fresh main menu is shown before every click, so each click is judged on the menu itself
     * and not on the screen the previous click opened.
     */
    private void clickOnMainMenu(float x, float y) {
        Game.show(new UrbanMainMenu());
        Game.click(x, y);
    }

    @Test
    public void mainMenuRoutesEachButton() {
        // With no account stored, singleplayer and multiplayer both lead to the account screen
        // instead of their lists.
        UrbanClient.accounts.clear();
        clickOnMainMenu(480, 314);
        assertTrue("singleplayer needs an account", mc.currentScreen instanceof UrbanAccountGui);
        clickOnMainMenu(480, 336);
        assertTrue("multiplayer needs an account", mc.currentScreen instanceof UrbanAccountGui);

        UrbanClient.getInstance().addAccount(new Account("Alex"));
        clickOnMainMenu(480, 314);
        assertTrue(mc.currentScreen instanceof GuiSelectWorld);
        clickOnMainMenu(480, 336);
        assertTrue(mc.currentScreen instanceof GuiMultiplayer);
        clickOnMainMenu(460, 514);
        assertTrue(mc.currentScreen instanceof ClickGUI);
        clickOnMainMenu(480, 514);
        assertTrue(mc.currentScreen instanceof GuiOptions);
        clickOnMainMenu(500, 514);
        assertTrue(mc.currentScreen instanceof GuiLanguage);
        clickOnMainMenu(20, 20);
        assertTrue("the account row", mc.currentScreen instanceof UrbanAccountGui);
    }

    @Test
    public void closeIconShutsTheGameDownAndSavesConfigs() {
        // The Urban folder is deleted first, so a Modules.json found afterwards can only have been
        // written by the shutdown that the close icon starts.
        Game.delete(new File("Urban"));
        try {
            clickOnMainMenu(938, 18);
            assertFalse(mc.running);
            assertTrue(new File("Urban/Modules.json").isFile());
        } finally {
            // This runs in finally, so it happens even when an assertion fails after the game was
            // stopped.
            Game.startAgain();
        }
    }

    @Test
    public void mojangSignInSetsTheSessionAndStoresTheAccountOnce() {
        UrbanClient.accounts.clear();
        for (int i = 0; i < 2; i++) {
            Game.show(new UrbanAccountGui());
            Game.click(400, 238);
            Game.type("alex@example.com");
            Game.click(400, 262);
            Game.type("secret");
            Game.click(480, 288);
        }

        assertEquals("alex", mc.getSession().getUsername());
        assertEquals(1, UrbanClient.accounts.size());
        assertTrue(mc.currentScreen instanceof UrbanMainMenu);
    }

    @Test
    public void emptyFieldsAndMicrosoftWithoutAnAccountAreRefused() {
        UrbanClient.accounts.clear();
        String before = mc.getSession().getUsername();
        // Output is cleared so the checks below see only this test's messages.
        Game.clearOutput();
        Game.show(new UrbanAccountGui());
        Game.click(400, 238);
        Game.type("alex@example.com");
        // Only the email is typed, so the password is empty and the Mojang sign-in is refused.
        Game.click(480, 288);
        Game.show(new UrbanAccountGui());
        // No "microsoft.account" property is set, so no account is chosen and the Microsoft
        // sign-in is refused.
        Game.click(480, 316);

        assertTrue(Game.output().contains("[Urban ERROR] Mojang sign-in refused"));
        assertTrue(Game.output().contains("[Urban ERROR] Microsoft sign-in refused"));
        assertEquals(before, mc.getSession().getUsername());
        assertTrue(UrbanClient.accounts.isEmpty());
    }

    @Test
    public void microsoftSignInTakesTheChosenAccountAndBackReturns() {
        System.setProperty("microsoft.account", "Notch");
        try {
            Game.show(new UrbanAccountGui());
            Game.click(480, 316);
        } finally {
            // The property is cleared in finally so that later sign-ins start with no account
            // chosen.
            System.clearProperty("microsoft.account");
        }
        assertEquals("Notch", mc.getSession().getUsername());
        assertTrue(mc.currentScreen instanceof UrbanMainMenu);

        Game.show(new UrbanAccountGui());
        Game.click(16, 16);
        assertTrue(mc.currentScreen instanceof UrbanMainMenu);
    }
}
