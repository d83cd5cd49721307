/*
 * Holds the client's single shared instance, which builds its managers, fonts and configs in
 * startup and saves the configs in shutdown. The fields eventManager, moduleManager and
 * themeManager stay null until startup runs, so startup must come before any code that reads them.
 * Startup creates the event manager first, then the module and theme managers, registers this
 * object for events, and only then loads the configs. Once registered, the tick handler opens the
 * ClickGUI on its key and the render handlers pass drawing to the module manager. The accounts
 * list is static, so all code shares one list.
 */
package me.obsaro.urban;

import java.util.ArrayList;

import me.obsaro.urban.client.config.AccountConfig;
import me.obsaro.urban.client.config.ModuleConfig;
import me.obsaro.urban.client.config.ThemeConfig;
import me.obsaro.urban.client.config.UrbanConfig;
import me.obsaro.urban.client.event.EventManager;
import me.obsaro.urban.client.event.EventUsage;
import me.obsaro.urban.client.event.impl.ClientTickEvent;
import me.obsaro.urban.client.event.impl.Render2DDummyEvent;
import me.obsaro.urban.client.event.impl.Render2DEvent;
import me.obsaro.urban.client.module.ModuleManager;
import me.obsaro.urban.client.theme.ThemeManager;
import me.obsaro.urban.client.ui.screens.ClickGUI;
import me.obsaro.urban.client.ui.screens.ModMenuGUI;
import me.obsaro.urban.client.ui.screens.SplashScreen;
import me.obsaro.urban.client.utils.Account;
import me.obsaro.urban.client.utils.DiscordRP;
import me.obsaro.urban.client.utils.Logger;
import me.obsaro.urban.client.utils.ui.font.UCFontRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.util.ResourceLocation;

public class UrbanClient {

    /**
     * Created eagerly when the class loads, so getInstance never returns null; the mc field is
     * read from Minecraft.getMinecraft() at that same moment.
     */
    private static UrbanClient instance = new UrbanClient();

    public static String NAME = "Urban Client";
    public static String VERSION = "[00002/1.8.9]";
    /**
     * Built once from NAME and VERSION when the class loads, so assigning either of those later
     * does not change NAMVER.
     */
    public static String NAMVER = NAME + " " + VERSION;
    public static String AUTHOR = "Example_Dev";

    public EventManager eventManager;
    public ModuleManager moduleManager;
    public ThemeManager themeManager;

    public Minecraft mc = Minecraft.getMinecraft();

    private final DiscordRP discordRP = new DiscordRP();

    private final AccountConfig accountConfig = new AccountConfig();
    private final ModuleConfig moduleConfig = new ModuleConfig();
    private final ThemeConfig themeConfig = new ThemeConfig();
    private final UrbanConfig globalConfig = new UrbanConfig();

    // Font stuff
    public UCFontRenderer montserrat18px;
    public UCFontRenderer montserrat20px;
    public UCFontRenderer montserrat21px;
    public UCFontRenderer montserrat22px;
    public UCFontRenderer montserrat23px;
    public UCFontRenderer montserrat24px;
    public UCFontRenderer montserrat25px;
    public UCFontRenderer montserrat30px;

    // Account stuff
    public static ArrayList<Account> accounts = new ArrayList<>();


    public void startup() {

        Logger.log("Starting up " + NAMVER + " by " + AUTHOR);

        loadFonts();

        eventManager = new EventManager();

        SplashScreen.setProgress("Event Manager", 3);

        moduleManager = new ModuleManager();

        SplashScreen.setProgress("Mods", 4);

        themeManager = new ThemeManager();

        SplashScreen.setProgress("Themes", 5);

        // Registering makes the @EventUsage methods below receive events; it comes after
        // moduleManager is assigned because onRender and onRenderDummy call it.
        eventManager.register(this);

        SplashScreen.setProgress("Config", 6);

        // Load configs
        themeConfig.load();
        // The global config loads after themeConfig because it picks the saved theme by name from
        // the themes already added to the theme manager; with the order swapped there would be no
        // themes to match.
        globalConfig.load();
        accountConfig.load();
        moduleConfig.load();

    }

    // Loads Montserrat fonts (fonts for UI)
    private void loadFonts() {
        // Each size gets its own renderer built from the same TTF resource, with the float passed
        // as the size.
        montserrat18px = new UCFontRenderer(new ResourceLocation("urban/ui/fonts/Montserrat.ttf"), 18.0F);
        montserrat20px = new UCFontRenderer(new ResourceLocation("urban/ui/fonts/Montserrat.ttf"), 20.0F);
        montserrat21px = new UCFontRenderer(new ResourceLocation("urban/ui/fonts/Montserrat.ttf"), 21.0F);
        montserrat22px = new UCFontRenderer(new ResourceLocation("urban/ui/fonts/Montserrat.ttf"), 22.0F);
        montserrat23px = new UCFontRenderer(new ResourceLocation("urban/ui/fonts/Montserrat.ttf"), 23.0F);
        montserrat24px = new UCFontRenderer(new ResourceLocation("urban/ui/fonts/Montserrat.ttf"), 24.0F);
        montserrat25px = new UCFontRenderer(new ResourceLocation("urban/ui/fonts/Montserrat.ttf"), 25.0F);
        montserrat30px = new UCFontRenderer(new ResourceLocation("urban/ui/fonts/Montserrat.ttf"), 30.0F);

        SplashScreen.setProgress("Custom Fonts", 9);

        Logger.log("Loaded fonts");
    }

    // Adds an account unless one with the same username already exists
    public void addAccount(Account account) {
        // Usernames are compared with equals, so matching is case-sensitive, and a duplicate is
        // only warned about and dropped, keeping the first entry. Example: with "Steve" stored,
        // adding "Steve" is skipped but "steve" is added.
        for(Account acc : accounts) {
            if(acc.getUsername().equals(account.getUsername())) {
                Logger.warn("Account with username " + account.getUsername() + " already exists!");
                return;
            }
        }

        accounts.add(account);
    }

    // When closing the game
    public void shutdown() {
        Logger.log("Shutting down " + NAMVER);

        // This needs startup to have run, since eventManager is null before that. Unregistering
        // first stops this object's handlers, and then the configs are saved.
        eventManager.unregister(this);
        eventManager.shutdown();

        // Save configs
        accountConfig.save();
        moduleConfig.save();
        themeConfig.save();
        globalConfig.save();
    }

    // Event handlers
    @EventUsage
    public void onTick(ClientTickEvent e) {
        // isPressed is checked on every tick, so each press of the key opens a new ClickGUI.
        if(mc.gameSettings.keybindClickGUI.isPressed()) mc.displayGuiScreen(new ClickGUI());
    }
    @EventUsage
    public void onRenderDummy(Render2DDummyEvent e) {
        // Forwards the event's mouse coordinates to renderModuleDummy.
        moduleManager.renderModuleDummy(e.getMouseX(), e.getMouseY());
    }
    @EventUsage
    public void onRender(Render2DEvent e) {
        // Modules are not drawn while the client's own ClickGUI or ModMenuGUI is open, nor over
        // container, inventory or pause screens. Any other screen, or no screen, lets
        // renderModules run.
        if(mc.currentScreen instanceof ClickGUI || mc.currentScreen instanceof ModMenuGUI) return;

        if(mc.currentScreen instanceof GuiContainer ||
            mc.currentScreen instanceof GuiInventory ||
            mc.currentScreen instanceof GuiIngameMenu) return;


        moduleManager.renderModules();
    }

    public static UrbanClient getInstance() {
        return instance;
    }

    public DiscordRP getDiscordRP() {
        return discordRP;
    }
}
