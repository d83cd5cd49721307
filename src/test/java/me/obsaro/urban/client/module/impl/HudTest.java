/*
 * Tests the in-game HUD by drawing frames and reading mc.fontRendererObj.drawn, a map from each
 * string drawn to its color. The map holds only the last frame, as the empty maps after the
 * inventory and pause checks show. setUp puts the player in a world with no screen open and
 * enables every HUD module, so each test starts with the full HUD. Tests that add servers or
 * resource packs undo them in finally blocks, so later tests see the plain world again.
 */
package me.obsaro.urban.client.module.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import me.obsaro.urban.Game;
import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.module.ModuleManager;
import me.obsaro.urban.client.utils.ResourceUtils;
import me.obsaro.urban.client.ui.screens.ClickGUI;
import me.obsaro.urban.client.ui.screens.ModMenuGUI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/** The HUD drawn in game, and what each HUD module shows. */
public class HudTest {
    private final Minecraft mc = Game.mc;
    private ModuleManager modules;

    @Before
    public void setUp() {
        Game.inWorld();
        modules = UrbanClient.getInstance().moduleManager;
        for (Module m : modules.getModules()) {
            if (m.isHud()) m.setEnabled(true);
        }
    }

    /**
     * Draws one frame and returns what it drew; the map is the renderer's own, so it is read
     * before the next frame.
     */
    private Map<String, Integer> frame() {
        mc.runFrame();
        return mc.fontRendererObj.drawn;
    }

    @Test
    public void hudIsDrawnInGameButNotUnderMenusInventoryOrPause() {
        // In the world with no screen open, the FPS line is drawn.
        assertTrue(frame().keySet().stream().anyMatch(text -> text.startsWith("FPS: ")));

        // E opens the inventory, where no HUD text is drawn. The first Escape closes it and the
        // second opens the pause menu, where nothing is drawn either.
        Game.key(Keyboard.KEY_E, 'e');
        assertTrue(frame().isEmpty());
        Game.key(Keyboard.KEY_ESCAPE, '\0');
        Game.key(Keyboard.KEY_ESCAPE, '\0');
        assertTrue(frame().isEmpty());
        Game.show(new ModMenuGUI());
        assertTrue(frame().isEmpty());
        // The editor draws its own previews, whose text differs from the live HUD's (as "X: 140"
        // against the live "X:10" form), so the live coordinates line is absent.
        Game.show(new ClickGUI());
        assertTrue("only the editor's previews", frame().containsKey("X: 140"));
        assertFalse(frame().containsKey("Y:64"));
    }

    @Test
    public void fpsCoordsAndKeystrokesShowWhatTheGameHas() {
        // The drawn values are whole numbers: x 10.4 gives "X:10" and z -20.6 gives "Z:-21".
        mc.thePlayer.posX = 10.4;
        mc.thePlayer.posY = 64;
        mc.thePlayer.posZ = -20.6;
        modules.getKeystrokes().setMode(Keystrokes.KeystrokesMode.WASD_JUMP_MOUSE);
        // The key event takes effect on the tick, and the two extra frames count toward the FPS
        // figure.
        Keyboard.addEvent(Keyboard.KEY_W, 'w', true);
        mc.runTick();
        frame();
        frame();

        Map<String, Integer> drawn = frame();
        // Frames of the last second before this one: at least the two just drawn
        assertTrue(drawn.keySet().stream().anyMatch(text -> text.matches("FPS: ([2-9]|\\d\\d+)")));
        assertTrue(drawn.containsKey("X:10"));
        assertTrue(drawn.containsKey("Y:64"));
        assertTrue(drawn.containsKey("Z:-21"));
        assertTrue(drawn.containsKey("Biome: \u00A72Plains"));
        // A pressed key's label is dark on its box and an unpressed one is white, each at alpha
        // 120.
        assertEquals("pressed", new Color(0, 0, 0, 120).getRGB(), (int) drawn.get("W"));
        assertEquals("up", new Color(255, 255, 255, 120).getRGB(), (int) drawn.get("S"));

        // After the release tick, W is drawn in the unpressed color again.
        Keyboard.addEvent(Keyboard.KEY_W, 'w', false);
        mc.runTick();
        assertEquals(new Color(255, 255, 255, 120).getRGB(), (int) frame().get("W"));
    }

    @Test
    public void toggleSprintHoldsSprintWhileToggledOn() {
        // Left Control toggles sprint, so the sprint key stays down after the key itself is
        // released and the HUD shows the toggled label.
        Game.key(Keyboard.KEY_LCONTROL, '\0');
        assertTrue(mc.gameSettings.keyBindSprint.isKeyDown());
        assertTrue(frame().containsKey("[Sprinting (Toggled)]"));

        // A second press toggles it off, and the label goes.
        Game.key(Keyboard.KEY_LCONTROL, '\0');
        assertFalse(frame().containsKey("[Sprinting (Toggled)]"));
    }

    @Test
    public void bossbarShowsTheBossWhileItsTimerRuns() {
        // The bar is drawn while statusBarTime is above 0, and each draw lowers it, so a timer of
        // 1 shows "Wither" in the first frame only.
        BossStatus.bossName = "Wither";
        BossStatus.healthScale = 0.5F;
        BossStatus.statusBarTime = 1;
        assertTrue(frame().containsKey("Wither"));
        assertFalse(frame().containsKey("Wither"));
    }

    @Test
    public void armorStatusAndScoreboardShowTheirEntries() {
        // Slot 4 is the helmet and slot 1 the boots. The shown figure is the second argument minus
        // the third: 363 - 13 = 350 for the helmet and 195 - 0 = 195 for the boots.
        mc.thePlayer.setCurrentItemOrArmor(4, new ItemStack("Diamond Helmet", 363, 13));
        mc.thePlayer.setCurrentItemOrArmor(1, new ItemStack("Iron Boots", 195, 0));
        Scoreboard scoreboard = mc.theWorld.getScoreboard();
        ScoreObjective objective = scoreboard.addScoreObjective("bedwars");
        objective.setDisplayName("BED WARS");
        // Display slot 1 is the sidebar. The test checks the title, a player name and Blue's score
        // of 5 with its color code.
        scoreboard.setObjectiveInDisplaySlot(1, objective);
        scoreboard.getValueFromObjective("Red", objective).setScorePoints(3);
        scoreboard.getValueFromObjective("Blue", objective).setScorePoints(5);

        Map<String, Integer> drawn = frame();
        assertTrue(drawn.containsKey("Diamond Helmet: 350"));
        assertTrue(drawn.containsKey("Iron Boots: 195"));
        assertTrue(drawn.containsKey("BED WARS"));
        assertTrue(drawn.containsKey("Red"));
        assertTrue(drawn.containsKey("\u00A7c5"));
    }

    @Test
    public void serverNameShowsTheJoinedServersAddress() throws IOException {
        // The address includes the port, and the HUD shows it as given.
        ServerData server = new ServerData("Local", "localhost:25565", false);
        ByteArrayOutputStream icon = new ByteArrayOutputStream();
        // A 64x64 PNG is encoded in Base64 as the server icon, so the decoded texture must hold 64
        // * 64 pixels.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB), "png", icon);
        server.setBase64EncodedIconData(Base64.getEncoder().encodeToString(icon.toByteArray()));
        mc.setServerData(server);
        mc.loadWorld(new WorldClient(new BiomeGenBase("Desert")));
        try {
            Map<String, Integer> drawn = frame();
            assertTrue(drawn.containsKey("localhost:25565"));
            assertTrue(drawn.containsKey("Biome: \u00A72Desert"));
            assertEquals(64 * 64, ResourceUtils.getServerTexture(server).getTextureData().length);
            // Data that does not decode gives the game's missing texture instead of an error.
            server.setBase64EncodedIconData("not an icon");
            assertEquals(TextureUtil.missingTexture, ResourceUtils.getServerTexture(server));
        } finally {
            // Loading no world also clears the server data, which the assertion after the try
            // block checks.
            mc.loadWorld(null);
        }
        assertNull(mc.getCurrentServerData());
    }

    /**
     * Writes a zip into the resourcepacks folder; with an icon it holds a 32x32 pack.png, and
     * without one only an empty pack.mcmeta entry.
     */
    private static void writePack(String name, boolean withIcon) throws IOException {
        new File("resourcepacks").mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream("resourcepacks/" + name))) {
            zip.putNextEntry(new ZipEntry(withIcon ? "pack.png" : "pack.mcmeta"));
            if (withIcon) ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB), "png", zip);
            zip.closeEntry();
        }
    }

    @Test
    public void resourcePackDisplayListsEachSelectedPack() throws IOException {
        // "No  Icon.zip" has two spaces, and the display shows it as "No Icon", without the
        // extension.
        writePack("Faithful 32x.zip", true);
        writePack("No  Icon.zip", false);
        ResourcePackMod packs = modules.getResourcePackMod();
        try {
            Map<String, Integer> drawn = frame();
            assertTrue(drawn.containsKey("Faithful 32x"));
            assertTrue("a pack without an icon is still listed", drawn.containsKey("No Icon"));
            // dynamicTextures follows the listed order: index 0 is the Faithful icon of 32 * 32
            // pixels, and index 1 is the missing texture for the pack without an icon.
            assertEquals(32 * 32, packs.dynamicTextures.get(0).getTextureData().length);
            assertEquals(TextureUtil.missingTexture, packs.dynamicTextures.get(1));

            // A pack written after the first frame must be listed by the next frame.
            writePack("Default Plus.zip", true);
            assertTrue("a pack selected later is listed too", frame().containsKey("Default Plus"));
            assertEquals(TextureUtil.missingTexture, packs.dynamicTextures.get(2));
        } finally {
            // Deletes the packs so that later tests and starts see none.
            Game.delete(new File("resourcepacks"));
        }
    }
}
