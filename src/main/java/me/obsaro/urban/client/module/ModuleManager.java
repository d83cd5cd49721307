/*
 * Builds one instance of each of the fifteen modules in its constructor and keeps it both in a
 * shared list and in a typed final field. Callers loop over the list to draw or save every module,
 * or reach one module through its getter. The list order is the order of construction, so it is
 * also the order in which modules are drawn. Constructing a module does not enable it here; the
 * three render loops each skip modules that are not both HUD and enabled.
 */
package me.obsaro.urban.client.module;

import java.util.ArrayList;

import me.obsaro.urban.client.module.impl.Animations;
import me.obsaro.urban.client.module.impl.ArmorStatus;
import me.obsaro.urban.client.module.impl.AutoGG;
import me.obsaro.urban.client.module.impl.BlockOverlay;
import me.obsaro.urban.client.module.impl.Bossbar;
import me.obsaro.urban.client.module.impl.Coords;
import me.obsaro.urban.client.module.impl.Discord;
import me.obsaro.urban.client.module.impl.FPS;
import me.obsaro.urban.client.module.impl.Freelook;
import me.obsaro.urban.client.module.impl.Keystrokes;
import me.obsaro.urban.client.module.impl.NickHider;
import me.obsaro.urban.client.module.impl.ResourcePackMod;
import me.obsaro.urban.client.module.impl.ScoreboardMod;
import me.obsaro.urban.client.module.impl.ServerIPMod;
import me.obsaro.urban.client.module.impl.ToggleSprint;

public class ModuleManager {

    /**
     * The list is public and getModules returns it directly, so anything a caller adds or removes
     * changes what later loops see.
     */
    public ArrayList<Module> modules = new ArrayList<>();

    private final FPS fps;
    private final Animations animations;
    private final ArmorStatus armorStatus;
    private final Freelook freelook;
    private final AutoGG autogg;
    private final Bossbar bossbar;
    private final Coords coords;
    private final Keystrokes keystrokes;
    private final ToggleSprint toggleSprint;
    private final Discord discord;
    private final ScoreboardMod scoreboard;
    private final NickHider nickHider;
    private final ServerIPMod serverName;
    private final ResourcePackMod resourcePackMod;
    private final BlockOverlay blockOverlay;

    public ModuleManager() {

        // Each assignment both stores the typed reference and adds the same object to the list, so
        // a getter and the list entry are one instance.
        modules.add(fps = new FPS());
        modules.add(animations = new Animations());
        modules.add(armorStatus = new ArmorStatus());
        modules.add(freelook = new Freelook());
        modules.add(autogg = new AutoGG());
        modules.add(bossbar = new Bossbar());
        modules.add(coords = new Coords());
        modules.add(keystrokes = new Keystrokes());
        modules.add(toggleSprint = new ToggleSprint());
        modules.add(discord = new Discord());
        modules.add(scoreboard = new ScoreboardMod());
        modules.add(nickHider = new NickHider());
        modules.add(serverName = new ServerIPMod());
        modules.add(resourcePackMod = new ResourcePackMod());
        modules.add(blockOverlay = new BlockOverlay());
    }

    /**
     * A new list is built on each call, so changing it does not affect the modules list.
     */
    public ArrayList<Module> getRenderedModules() {
        ArrayList<Module> renderedModules = new ArrayList<>();
        for (Module m : modules) {
            if (m.isHud() && m.isEnabled()) {
                renderedModules.add(m);
            }
        }
        return renderedModules;
    }

    /**
     * Only enabled HUD modules are drawn, so a module built with isHud false never has render
     * called from here, whatever its enabled state.
     */
    public void renderModules() {
        for (Module m : modules) {
            if (m.isHud() && m.isEnabled()) {
                m.render();
            }
        }
    }

    /**
     * Calls renderHud, which draws the drag box for positioning, with the same HUD and enabled
     * filter as renderModules.
     */
    public void renderModuleDummy(float mouseX, float mouseY) {
        for (Module m : modules) {
            if (m.isHud() && m.isEnabled()) {
                m.renderHud(mouseX, mouseY);
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Module> getModules() {
        return modules;
    }

    public FPS getFps() {
        return fps;
    }

    public Animations getAnimations() {
        return animations;
    }

    public ArmorStatus getArmorStatus() {
        return armorStatus;
    }

    public Freelook getFreelook() {
        return freelook;
    }

    public AutoGG getAutogg() {
        return autogg;
    }

    public Bossbar getBossbar() {
        return bossbar;
    }

    public Coords getCoords() {
        return coords;
    }

    public Keystrokes getKeystrokes() {
        return keystrokes;
    }

    public ToggleSprint getToggleSprint() {
        return toggleSprint;
    }

    public Discord getDiscord() {
        return discord;
    }

    public ScoreboardMod getScoreboard() {
        return scoreboard;
    }

    public NickHider getNickHider() {
        return nickHider;
    }

    public ServerIPMod getServerName() {
        return serverName;
    }

    public ResourcePackMod getResourcePackMod() {
        return resourcePackMod;
    }

    public BlockOverlay getBlockOverlay() {
        return blockOverlay;
    }
}
