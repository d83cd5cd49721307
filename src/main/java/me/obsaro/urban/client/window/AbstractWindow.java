/*
 * Base window for the client's GUIs. draw() paints a rounded body, a 25-pixel title bar with a
 * centred name label and a close button, and it lets the window be dragged by that bar. The
 * colours are static, so every window shares one theme set through the static setters. Dragging
 * takes two steps: draw() records the offset from the mouse to the corner and sets dragging, then
 * draggingFix() on later frames follows the mouse, clamps the window with adjustBounds() and ends
 * the drag once the left button is up. Subclasses extend keyTyped, mouseReleased and close, which
 * do nothing here.
 */
package me.obsaro.urban.client.window;

import java.awt.Color;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.ui.AbstractGui;
import me.obsaro.urban.client.ui.screens.ClickGUI;
import me.obsaro.urban.client.utils.GuiUtils;
import me.obsaro.urban.client.utils.ui.font.UCFontRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;

public class AbstractWindow {
    // variables for drawing boxes and windows
    public static Color backgroundColor;
    /**
     * All three start null and draw() calls getRGB() on them, so they must be set through the
     * static setters before any window draws.
     */
    public static Color secondaryColor;
    public static Color fontColor;
    protected float x;
    protected float y;
    protected float width;
    protected float height;
    /**
     * Offset from the mouse to the corner at drag start (x - mouseX): a window at x 100 grabbed at
     * mouse 130 stores -30, so mouse 200 puts x at 170.
     */
    protected float lastX;
    protected float lastY;
    protected float lineWidth;
    protected float radius;
    protected boolean shouldDisplay = true;
    protected boolean dragging;
    protected final String windowName;
    /**
     * Captured at construction; init() replaces it so getScaleFactor matches a gui scale changed
     * since then.
     */
    ScaledResolution resolution = new ScaledResolution(Minecraft.getMinecraft());
    protected final UCFontRenderer fontRenderer = UrbanClient.getInstance().montserrat18px;

    public AbstractWindow(float x, float y, float width, float height, float lineWidth, float radius, String windowName) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.lineWidth = lineWidth;
        this.radius = radius;
        this.windowName = windowName;
    }

    // must be called when Gui init() is called
    public void init(){
        resolution = new ScaledResolution(Minecraft.getMinecraft());
    }

    public float getScaleFactor(){
        // calculate scale factor for positions and sizes when changing the gui-scale
        float n;
        // Returns the inverse of n: gui scale 1 gives 2.0, scale 2 or any unlisted value gives
        // 1.0, scale 3 gives about 0.667 and scale 4 gives 0.5.
        switch(resolution.getScaleFactor())
        {
            case 1:
                n = 0.5f;
                break;
            // Every branch breaks, so placing default between cases changes nothing.
            default:
                n = 1.0f;
                break;
            case 3:
                n = 1.5f;
                break;
            case 4:
                n = 2.0f;
                break;
        }
        return 1.0f/n;
    }

    public void draw(float mouseX, float mouseY, float partialTicks){
        // skeleton: main shape and title bar of window
        // shouldDisplay can be used to avoid drawing a window when it closes, not crucial

        if (shouldDisplay){
            // Runs before the grab test, so a window already being dragged moves first, and
            // because dragging stays true while the button is held, the block below cannot reset
            // the offset in mid-drag.
            draggingFix(mouseX,mouseY);

            // start dragging when the title bar is pressed
            boolean mouseOverX = mouseX >= getX() && mouseX <= getX() + getWidth();
            boolean mouseOverY = mouseY >= getY() && mouseY <= getY() + 25;

            // Mouse.isButtonDown reads the live button state, so the drag starts on any frame
            // where the button is held over the bar, not only on the frame it was pressed.
            if (mouseOverX && mouseOverY && Mouse.isButtonDown(0) && !dragging) {
                lastX = x - mouseX;
                lastY = y - mouseY;
                adjustBounds();
                dragging = true;
            }
            GuiUtils.drawRoundedRect(x,y,x+width,y+height,radius,backgroundColor.getRGB());
            GuiUtils.drawSelectRoundedRect(x,y,x+width,y+25,radius,radius,0,0,secondaryColor.getRGB());

            // title label: background, opaque outline and text
            GuiUtils.drawRoundedRect(x+width/2f-fontRenderer.getStringWidth(windowName)/2-3,y+4,x+width/2f+fontRenderer.getStringWidth(windowName)/2+3,y+4+fontRenderer.getHeight()+10,3,backgroundColor.getRGB());
            // The outline uses the same bounds as the label box: the text width plus 3 pixels on
            // each side, and the font height plus 10, starting 4 pixels below the window top.
            GuiUtils.drawRoundedOutline(x+width/2f-fontRenderer.getStringWidth(windowName)/2-3,y+4,x+width/2f+fontRenderer.getStringWidth(windowName)/2+3,y+4+fontRenderer.getHeight()+10,3,1,new Color(secondaryColor.getRed(),secondaryColor.getGreen(),secondaryColor.getBlue(),255).getRGB());
            fontRenderer.drawString(windowName,x+width/2f-fontRenderer.getStringWidth(windowName)/2,y+7,fontColor.getRGB());

            // draw window outline last so lines are on top
            GuiUtils.drawRoundedOutline(x,y,x+width,y+height,radius,lineWidth,secondaryColor.getRGB());

            // close img of the window
            ResourceLocation closeImg = mouseOverClose(mouseX,mouseY)?new ResourceLocation("urban/ui/icons/mainmenu/close_window_hover.png"):new ResourceLocation("urban/ui/icons/mainmenu/close_window.png");
            // The close area, 16x16 at 20 pixels in from the right and 5 down, has the same bounds
            // as mouseOverClose, so the drawn button and the click target line up.
            Color closeHover = mouseOverClose(mouseX,mouseY)?new Color(0,0,0,120):new Color(0,0,0,150);
            GuiUtils.drawRoundedRect(x + width - 20,y+5,x+width-4,y+21,radius,closeHover.getRGB());

            GuiUtils.drawTexture(closeImg,x+width-20,y+5,16,16);
        }
    }

    public boolean isHovering(float mx , float my){
        // All four edges count as inside.
        return mx >= x && mx <= x + width && my >= y && my <= y + height;
    }
    protected boolean mouseOverClose(float mouseX, float mouseY){
        return mouseX >= x + width - 20 && mouseX <= x + width - 4 && mouseY >= y+5 && mouseY <= y+21;
    }

    public void adjustBounds() {
        // keeps the window inside the current screen
        ScaledResolution sr = new ScaledResolution(Minecraft.getMinecraft());

        float screenWidth = sr.getScaledWidth() - 2;
        float screenHeight = sr.getScaledHeight() - 2;

        // Screens that know their own size replace the ScaledResolution values: ClickGUI through
        // its width and height fields, other AbstractGui screens through their scaled size
        // getters, each less the same 2-pixel margin.
        if (Minecraft.getMinecraft().currentScreen instanceof ClickGUI) {
            screenWidth = Minecraft.getMinecraft().currentScreen.width - 2;
            screenHeight = Minecraft.getMinecraft().currentScreen.height - 2;
        } else if (Minecraft.getMinecraft().currentScreen instanceof AbstractGui) {
            screenWidth = ((AbstractGui) Minecraft.getMinecraft().currentScreen).getScaledWidth() - 2;
            screenHeight = ((AbstractGui) Minecraft.getMinecraft().currentScreen).getScaledHeight() - 2;
        }

        // Clamps x to between 2 and screenWidth - width. The inner max keeps that upper limit at 2
        // or more, so a window wider than the screen pins to the left edge. Example: a 400-wide
        // screen gives 398, and width 150 with x 300 gives min(300, 248) = 248.
        float absoluteX = Math.max(2, Math.min(getX(), Math.max(screenWidth - getWidth(), 2)));
        float absoluteY = Math.max(2, Math.min(getY(), Math.max(screenHeight - getHeight(), 2)));

        setX(absoluteX);
        setY(absoluteY);
    }

    protected void draggingFix(float mouseX, float mouseY){
        if (dragging){
            // The mouse position plus the stored offset, so the point that was grabbed stays under
            // the cursor.
            x = mouseX + lastX;
            y = mouseY + lastY;

            adjustBounds();

            // Checked after moving, so the frame on which the button is released still applies the
            // final position.
            if (!Mouse.isButtonDown(0))
                dragging = false;
        }
    }

    public void keyTyped(char typedChar, int keyCode){
        //this just like in any other gui is used for shortcut keys
    }

    public void mouseClicked(float mouseX, float mouseY, int button){
        // for default close button
        if (isShouldDisplay() && mouseOverClose(mouseX,mouseY)){
            shouldDisplay = false;
            close();
        }

    }

    public void mouseReleased(float mouseX, float mouseY, int button){
    }

    public void close(){
    }

    public static Color getBackgroundColor() {
        return backgroundColor;
    }

    public static Color getSecondaryColor() {
        return secondaryColor;
    }

    public static Color getFontColor() {
        return fontColor;
    }

    public static void setBackgroundColor(Color backgroundColor) {
        AbstractWindow.backgroundColor = backgroundColor;
    }

    public static void setSecondaryColor(Color secondaryColor) {
        AbstractWindow.secondaryColor = secondaryColor;
    }

    public static void setFontColor(Color fontColor) {
        AbstractWindow.fontColor = fontColor;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getLastX() {
        return lastX;
    }

    public float getLastY() {
        return lastY;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getRadius() {
        return radius;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setLastX(float lastX) {
        this.lastX = lastX;
    }

    public void setLastY(float lastY) {
        this.lastY = lastY;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public boolean isShouldDisplay() {
        return shouldDisplay;
    }

    public void setShouldDisplay(boolean shouldDisplay) {
        this.shouldDisplay = shouldDisplay;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public String getWindowName() {
        return windowName;
    }
}
