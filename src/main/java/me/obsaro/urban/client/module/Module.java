/*
 * Base class for every client module: it holds the name, description and enabled flag, and whether
 * the module is a HUD element. A HUD module gets a DraggableModule in its constructor, and that
 * object alone stores the position; the x and y getters and setters forward to it, and other
 * modules report 0,0. Enabling registers the module with the client's event manager and disabling
 * unregisters it, so handlers run only while enabled. The settings screen draws a back icon and a
 * title line and handles the click that leaves it, and saveSettings and loadSettings move the
 * enabled state and position through a Gson JsonObject.
 */
package me.obsaro.urban.client.module;

import com.google.gson.JsonObject;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.module.positioning.AnchorPosition;
import me.obsaro.urban.client.module.positioning.DraggableModule;
import me.obsaro.urban.client.utils.GuiUtils;
import me.obsaro.urban.client.utils.ui.font.UCFontRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public class Module {
    protected String name;
    protected String description;
    protected boolean enabled;
    protected boolean hud;
    protected boolean disabled;
    private boolean showingSettings;
    protected DraggableModule draggableModule;

    /**
     * Both statics are read once, when the class loads, so the game instance and its font renderer
     * must already exist before any module class is first used.
     */
    protected static Minecraft mc = Minecraft.getMinecraft();
    protected static final FontRenderer fr = mc.fontRendererObj;
    protected boolean clicked;
    protected float x;
    protected float y = 0;

    /**
     * Read at construction, so UrbanClient.getInstance() must return a set-up instance with its
     * fonts loaded before any module is built.
     */
    protected UCFontRenderer titleFontRenderer = UrbanClient.getInstance().montserrat30px;
    protected UCFontRenderer descriptionFontRenderer = UrbanClient.getInstance().montserrat20px;

    public Module(String name, String description, boolean isHud) {
        this.name = name;
        this.description = description;
        hud = isHud;

        // getWidth and getHeight are virtual calls made during construction, so an override that
        // reads its own subclass fields sees their default values here; x and y are still 0, so
        // for example Bossbar starts with bounds 0,0 to 182,18.
        if (hud)
            draggableModule = new DraggableModule(0, 0, x + getWidth(), y + getHeight(), this);
    }

    /**
     * setEnabled(true) also registers the module with the event manager; setX and setY do nothing
     * for a non-HUD module.
     */
    public void setDefaultSettings() {
        setEnabled(true);
        setX(0);
        setY(0);
    }

    public void render() {
    }

    public void renderHud(float mouseX, float mouseY) {
        if (draggableModule != null) {
            // Bounds are refreshed before drawing so the drag box follows the module's current
            // width and height.
            draggableModule.adjustBounds();

            draggableModule.render((int) mouseX, (int) mouseY);
        }
    }

    public void renderSettings(float windowX, float windowY, float mouseX, float mouseY) {
        if (isShowingSettings()) {
            // The back icon grows by ten percent while hovered, from 20 to 22 px.
            float scale = isHoveringBack(windowX, windowY, mouseX, mouseY) ? 1.1f : 1;
            GuiUtils.drawScaledLogo(windowX + 20, windowY + 13, 20 * scale, "urban/ui/icons", "back.png");
            titleFontRenderer.drawString(getName() + "-", windowX + 10, windowY + 35, 0xFFFFFFFF);
            // The description starts 15 px after the end of the title text, whose width includes
            // the trailing hyphen.
            descriptionFontRenderer.drawString(getDescription(), windowX + titleFontRenderer.getStringWidth(getName() + "-") + 15, windowY + 38, 0xFFFFFFFF);
        }
    }

    public boolean isHoveringBack(float windowX, float windowY, float mouseX, float mouseY) {
        // Hit area is 40 px wide and 20 px tall, from windowY + 3 to windowY + 23; it is always
        // false while the settings are hidden.
        return isShowingSettings() && mouseX >= windowX && mouseX <= windowX + 40 && mouseY >= windowY + 3 && mouseY <= windowY + 23;
    }

    public boolean isHovering(float mouseX, float mouseY) {
        // Edges count as inside; a non-HUD module reports 0,0, so its box is the 5 by 5 square at
        // the origin.
        return mouseX >= getX() && mouseX <= (getX() + getWidth()) && mouseY >= getY() && mouseY <= getY() + getHeight();
    }

    public void onClick(float windowX, float windowY, float mouseX, float mouseY, int mouseButton) {
        // Only mouse button 0 leaves the settings view.
        if (isHoveringBack(windowX, windowY, mouseX, mouseY) && mouseButton == 0) {
            setShowingSettings(false);
        }
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    /**
     * onEnable or onDisable runs on every call, even when the value is unchanged, so setting true
     * twice registers twice.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void onEnable() {
        UrbanClient.getInstance().eventManager.register(this);
    }

    public void onDisable() {
        UrbanClient.getInstance().eventManager.unregister(this);
    }

    public float getWidth() {
        return 5;
    }

    public float getHeight() {
        return 5;
    }

    public float getX() {
        // The HUD flag is set together with the draggable module in the constructor, so a HUD
        // module reads its position from there; any other module reports 0.
        return this.isHud() ? draggableModule.getX() : 0;
    }

    public float getY() {
        return this.isHud() ? draggableModule.getY() : 0;
    }

    /**
     * The x and y fields are not written; the position lives only in the draggable module, and a
     * non-HUD module ignores the call.
     */
    public void setX(float x) {
        if (draggableModule != null)
            draggableModule.setX(x);
    }

    public void setY(float y) {
        if (draggableModule != null)
            draggableModule.setY(y);
    }

    public void saveSettings(JsonObject settings) {
        // The name is lowercased and each space becomes a hyphen, so "Block Overlay" is saved as
        // "block-overlay".
        settings.addProperty("name", getName().toLowerCase().replaceAll(" ", "-"));
        settings.addProperty("enabled", isEnabled());
        settings.addProperty("x", getX());
        settings.addProperty("y", getY());
    }

    public void loadSettings(JsonObject settings) {
        // All three keys must be present, since JsonObject.get returns null for a missing key and
        // the conversion then throws; setting the flag also registers or unregisters the module.
        setEnabled(settings.get("enabled").getAsBoolean());
        setX(settings.get("x").getAsFloat());
        setY(settings.get("y").getAsFloat());
    }

    public AnchorPosition getAnchorPosition() {
        if (draggableModule != null)
            return draggableModule.getAnchorPosition();

        // A module without a draggable module has no anchor, so NONE is reported.
        return AnchorPosition.NONE;
    }

    public void setAnchorPostion(AnchorPosition anchorPosition) {
        // Modules without a draggable module are always anchored at NONE
        if (draggableModule != null)
            draggableModule.setAnchorPosition(anchorPosition);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isHud() {
        return hud;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isShowingSettings() {
        return showingSettings;
    }

    public void setShowingSettings(boolean showingSettings) {
        this.showingSettings = showingSettings;
    }

    public DraggableModule getDraggableModule() {
        return draggableModule;
    }

    public boolean isClicked() {
        return clicked;
    }
}
