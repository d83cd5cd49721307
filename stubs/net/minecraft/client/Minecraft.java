/*
 * Stand-in for Minecraft 1.8.9's game class (not served by any registry), as a patched client has it:
 * it starts the client, runs ticks and frames, loads worlds and shuts down. It renders nothing.
 */
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.event.impl.ClientTickEvent;
import me.obsaro.urban.client.ui.screens.UrbanMainMenu;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.resources.ResourcePackRepository;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.util.Session;
import net.minecraft.world.biome.BiomeGenBase;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Minecraft {
    private static Minecraft theMinecraft;
    /** Times of the frames drawn in the last second. */
    private static final ArrayDeque<Long> frameTimes = new ArrayDeque<>();

    public GameSettings gameSettings;
    public FontRenderer fontRendererObj;
    public GuiScreen currentScreen;
    public EntityPlayerSP thePlayer;
    public WorldClient theWorld;
    public EntityRenderer entityRenderer;
    public GuiIngame ingameGUI;
    /**
     * Fixed here; 1.8.9 takes the window size from its launch arguments, 854 by 480 by default.
     */
    public int displayWidth = 1920;
    public int displayHeight = 1080;
    public boolean running = true;

    private Session session;
    private ServerData currentServerData;
    private boolean integratedServerIsRunning;
    private ResourcePackRepository mcResourcePackRepository;
    private TextureManager renderEngine;
    private final SoundHandler mcSoundHandler = new SoundHandler();
    private final LanguageManager mcLanguageManager = new LanguageManager();

    public Minecraft(Session session) {
        theMinecraft = this;
        this.session = session;
    }

    public static Minecraft getMinecraft() {
        return theMinecraft;
    }

    /** Creates what the client reads at class load, then starts the client and shows its main menu. */
    public void startGame() {
        gameSettings = new GameSettings();
        fontRendererObj = new FontRenderer();
        renderEngine = new TextureManager();
        mcResourcePackRepository = new ResourcePackRepository(new File("resourcepacks"));
        entityRenderer = new EntityRenderer();
        ingameGUI = new GuiIngame(this);
        UrbanClient.getInstance().startup();
        displayGuiScreen(new UrbanMainMenu());
    }

    /** Input goes to the open screen, or with none open to the key bindings; then the tick events. */
    public void runTick() {
        if (currentScreen != null) {
            try {
                currentScreen.handleInput();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (currentScreen != null) currentScreen.updateScreen();
        } else {
            while (Mouse.next()) {
                int button = Mouse.getEventButton();
                if (button == -1) continue;
                KeyBinding.setKeyBindState(button - 100, Mouse.getEventButtonState());
                if (Mouse.getEventButtonState()) KeyBinding.onTick(button - 100);
            }
            while (Keyboard.next()) {
                int key = Keyboard.getEventKey();
                KeyBinding.setKeyBindState(key, Keyboard.getEventKeyState());
                if (Keyboard.getEventKeyState()) {
                    KeyBinding.onTick(key);
                    if (key == Keyboard.KEY_ESCAPE && theWorld != null) displayGuiScreen(new GuiIngameMenu());
                }
            }
            while (thePlayer != null && currentScreen == null && gameSettings.keyBindInventory.isPressed()) {
                displayGuiScreen(new GuiInventory(thePlayer));
            }
        }
        new ClientTickEvent().invoke();
        if (thePlayer != null) thePlayer.onUpdate();
    }

    /** One frame: the in-game overlay with a world, then the open screen at the mouse position. */
    public void runFrame() {
        fontRendererObj.drawn.clear();
        if (theWorld != null) ingameGUI.renderGameOverlay(1.0F);
        if (currentScreen != null) {
            ScaledResolution sr = new ScaledResolution(this);
            int mouseX = Mouse.getX() * sr.getScaledWidth() / displayWidth;
            int mouseY = sr.getScaledHeight() - Mouse.getY() * sr.getScaledHeight() / displayHeight - 1;
            currentScreen.drawScreen(mouseX, mouseY, 1.0F);
        }
        frameTimes.addLast(System.nanoTime());
    }

    public static int getDebugFPS() {
        long oldest = System.nanoTime() - 1_000_000_000L;
        while (!frameTimes.isEmpty() && frameTimes.peekFirst() < oldest) frameTimes.removeFirst();
        return frameTimes.size();
    }

    public void displayGuiScreen(GuiScreen guiScreenIn) {
        if (currentScreen != null) currentScreen.onGuiClosed();
        // No game-over screen here; 1.8.9 opens one for a null screen while the player is dead.
        if (guiScreenIn == null && theWorld == null) guiScreenIn = new UrbanMainMenu();
        currentScreen = guiScreenIn;
        if (guiScreenIn != null) {
            ScaledResolution sr = new ScaledResolution(this);
            guiScreenIn.setWorldAndResolution(this, sr.getScaledWidth(), sr.getScaledHeight());
        }
    }

    /** Where the world list ends: the world opens, with its name handed to the client's Discord module. */
    public void launchIntegratedServer(String folderName, String worldName) {
        UrbanClient.getInstance().moduleManager.getDiscord().worldName = worldName;
        currentServerData = null;
        integratedServerIsRunning = true;
        loadWorld(new WorldClient(BiomeGenBase.plains));
    }

    /** Where the server list ends: the server it joins, before its world loads. */
    public void setServerData(ServerData serverDataIn) {
        currentServerData = serverDataIn;
        integratedServerIsRunning = false;
    }

    /** Puts the player in the world (or, with null, leaves it), closing the open screen. */
    public void loadWorld(WorldClient worldClientIn) {
        theWorld = worldClientIn;
        if (worldClientIn == null) {
            thePlayer = null;
            currentServerData = null;
            integratedServerIsRunning = false;
        } else {
            thePlayer = new EntityPlayerSP(session.getUsername());
        }
        displayGuiScreen(null);
    }

    /** Stops the game; the client saves its configs on the way out. */
    public void shutdown() {
        // 1.8.9 only clears running here and cleans up after its loop; this stub runs the client's
        // shutdown at once, and only once.
        if (!running) return;
        running = false;
        UrbanClient.getInstance().shutdown();
    }

    public boolean isSingleplayer() {
        return integratedServerIsRunning;
    }

    public ServerData getCurrentServerData() {
        return currentServerData;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public Entity getRenderViewEntity() {
        return thePlayer;
    }

    public TextureManager getTextureManager() {
        return renderEngine;
    }

    public ResourcePackRepository getResourcePackRepository() {
        return mcResourcePackRepository;
    }

    public SoundHandler getSoundHandler() {
        return mcSoundHandler;
    }

    public LanguageManager getLanguageManager() {
        return mcLanguageManager;
    }
}
