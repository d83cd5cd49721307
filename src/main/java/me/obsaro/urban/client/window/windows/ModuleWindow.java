package me.obsaro.urban.client.window.windows;

import java.util.ArrayList;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.utils.ui.settings.ModuleButton;
import me.obsaro.urban.client.window.AbstractWindow;

/**
 * Lists every module as a button, two columns below the title bar. While a module shows its
 * settings, the window shows them instead and hands clicks to that module.
 */
public class ModuleWindow extends AbstractWindow {

    private final ArrayList<ModuleButton> buttons = new ArrayList<>();

    public ModuleWindow(float x, float y, float width, float height, float lineWidth, float radius, String windowName) {
        super(x, y, width, height, lineWidth, radius, windowName);
    }

    // Buttons are made anew, since the client's modules are made anew at each start
    @Override
    public void init() {
        super.init();
        // Cleared first, so calling init again does not list each module twice.
        buttons.clear();
        for (Module m : UrbanClient.getInstance().moduleManager.getModules()) {
            buttons.add(new ModuleButton(0, 0, m));
        }
        // Positions are set right after the buttons are made, so they are valid before the first
        // frame is drawn.
        layoutButtons();
    }

    // Columns 241 apart and rows 33 apart, so 16 buttons of 225x30 fit in the 500x300 window
    private void layoutButtons() {
        for (int i = 0; i < buttons.size(); i++) {
            // Even indexes go to the left column and odd ones to the right: index 5 sits at x +
            // 258, y + 98.
            buttons.get(i).setX(x + 17 + (i % 2) * 241);
            buttons.get(i).setY(y + 32 + (i / 2) * 33);
        }
    }

    /**
     * The first module in list order that shows its settings wins; null means the list is shown.
     */
    private Module getSettingsModule() {
        for (ModuleButton button : buttons) {
            if (button.getModule().isShowingSettings()) return button.getModule();
        }
        return null;
    }

    @Override
    public void draw(float mouseX, float mouseY, float partialTicks) {
        super.draw(mouseX, mouseY, partialTicks);
        // The content is skipped while hidden, but super.draw still runs.
        if (!shouldDisplay) return;

        Module settingsModule = getSettingsModule();
        if (settingsModule != null) {
            settingsModule.renderSettings(x, y, mouseX, mouseY);
            return;
        }

        // Laid out again each frame so the buttons follow the window when it is dragged.
        layoutButtons();
        for (ModuleButton button : buttons) {
            button.draw(button.getX(), button.getY(), mouseX, mouseY);
        }
    }

    @Override
    public void mouseClicked(float mouseX, float mouseY, int button) {
        if (shouldDisplay) {
            Module settingsModule = getSettingsModule();
            if (settingsModule != null) {
                // While settings are open, the buttons get no clicks, so a settings click cannot
                // also toggle a module.
                settingsModule.onClick(x, y, mouseX, mouseY, button);
            } else {
                for (ModuleButton moduleButton : buttons) {
                    moduleButton.onClick(mouseX, mouseY, button);
                }
            }
        }
        // The window's own handling runs after the content's, and runs even while hidden.
        super.mouseClicked(mouseX, mouseY, button);
    }
}
