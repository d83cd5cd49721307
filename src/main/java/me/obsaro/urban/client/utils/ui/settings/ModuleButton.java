/*
 * Draws one module entry in the click GUI and turns left clicks on it into module actions. The
 * owner calls draw() each frame with the current position, and draw() also stores it, so later
 * isHovering and onClick tests use the box that was just drawn. A click on the body toggles the
 * module, while a click on the gear icon strip asks the module to show its settings. Width and
 * height are static, so every button shares one size.
 */
package me.obsaro.urban.client.utils.ui.settings;

import java.awt.Color;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.utils.GuiUtils;
import me.obsaro.urban.client.utils.ui.font.UCFontRenderer;
import me.obsaro.urban.client.window.AbstractWindow;

import net.minecraft.client.renderer.GlStateManager;

/*
* This class holds the basic visual properties of a module button in the clickgui
* It only holds data necessary for the button and what it references
*/
public class ModuleButton {

    private final UCFontRenderer titleFontRenderer = UrbanClient.getInstance().montserrat25px;

    public float x, y;
    /**
     * Shared by all instances and read through the static getters, so a layout can space buttons
     * before any of them exists.
     */
    static float width = 225, height = 30;
    Module module;

    public ModuleButton(float x, float y, Module module){
        this.x = x; this.y = y;
        this.module = module;
    }

    // hovering the button body, excluding the settings icon
    public boolean isHovering(float mx, float my){
        return mx > this.x && mx < this.x + width && my > this.y && my < this.y + height && !isHoveringSettings(mx, my);
    }

    public boolean isHoveringSettings(float mx, float my){
        // A 19-pixel strip from width-29 to width-10 across the full height; with width 225 that
        // is x+196 to x+215, around the icon centred at x+210.
        return mx > this.x + width - 29 && mx < this.x + width - 10 && my > this.y && my < this.y + height;
    }

    // outline color: green when enabled, grey when disabled, red when off
    public Color getEnabledColor(){
        // isDisabled takes priority: grey whenever it is true, whatever isEnabled says; green
        // needs enabled and not disabled, and red is the remaining case.
        if (module.isEnabled() && !module.isDisabled())
            return new Color(100, 245, 141, 255);
        else if (module.isEnabled() && module.isDisabled())
            return new Color(200,200,200,255);
        else if (!module.isEnabled() && module.isDisabled())
            return new Color(200,200,200,255);
        return new Color(244, 78, 63,255);
    }

    public void draw(float x, float y, float mouseX, float mouseY){
        this.x = x; this.y = y;

        GlStateManager.enableAlpha();
        Color background = isHovering(mouseX,mouseY) ? new Color(50,50,50,120) : new Color(0,0,0,75);
        GuiUtils.drawRoundedRect(x, y, x+width,y+height,5, background.getRGB());
        GuiUtils.drawRoundedOutline(x,y,x+width,y+height,5,2,getEnabledColor().getRGB());
        // The title is vertically centred on the button and then raised 2 pixels.
        titleFontRenderer.drawString(module.getName(), x+5, y + height/2 - titleFontRenderer.getHeight()/2-2, AbstractWindow.getFontColor().getRGB());
        // Hovering the icon grows it from 12 to 14.4 while its centre stays at x+210.
        float settingsScale = isHoveringSettings(mouseX,mouseY)?1.2f:1;
        GuiUtils.drawScaledLogo(x+width-15,y + height/2,12*settingsScale,"urban/ui/icons","settings.png");

    }

    public void onClick(float mouseX, float mouseY, int mouseButton){
        if (mouseButton == 0){
            if (isHovering(mouseX,mouseY)){
                module.toggle();
            }
            // isHovering excludes this strip, so at most one of the two branches runs per click.
            if (isHoveringSettings(mouseX,mouseY)){
                module.setShowingSettings(true);
            }
        }
    }
    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public static float getWidth() {
        return width;
    }

    public static float getHeight() {
        return height;
    }

    public Module getModule() {
        return module;
    }


}
