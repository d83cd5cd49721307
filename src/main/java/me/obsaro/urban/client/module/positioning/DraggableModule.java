package me.obsaro.urban.client.module.positioning;

import java.awt.Color;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.ui.screens.ClickGUI;
import me.obsaro.urban.client.utils.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.input.Mouse;

/**
 * Handles module positioning, clicking, etc. Supports drag positioning
 */
public class DraggableModule {

    /**
     * x and y are the top-left corner in screen coordinates. Width and height extend to the right
     * and downward.
     */
    private float x;
    private float y;
    private float width;
    private float height;
    /**
     * lastX and lastY hold the module position minus the mouse position when the drag starts, so
     * the grab point stays under the cursor. For example, a module at x=50 grabbed with the mouse
     * at 70 gives lastX=-20, and moving the mouse to 100 puts x at 80.
     */
    private float lastX;
    private float lastY;
    /**
     * Public because other instances read it, so that only one module can be dragged at a time.
     */
    public boolean dragging;
    private final Module parentMod;
    private AnchorPosition anchorPosition;

    /**
     *
     * @param x     the modules x position
     * @param y     the modules y position
     * @param width the modules width
     * @param height    the modules height
     * @param parentMod the parent
     */
    public DraggableModule(float x, float y, float width, float height, Module parentMod) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.parentMod = parentMod;
    }

    /**
     * Gets the x position of the module
     * @return x position
     */
    public float getX() {
        return x;
    }

    /**
     * Gets the y position of the module
     * @return y position
     */
    public float getY() {
        return y;
    }

    /**
     * Gets the x offset between the module and the mouse when dragging started
     * @return the x drag offset
     */
    public float getPrevX() {
        return lastX;
    }

    /**
     * Gets the y offset between the module and the mouse when dragging started
     * @return the y drag offset
     */

    public float getPrevY() {
        return lastY;
    }

    /**
     * Sets the x position
     * @param x sets the x position to this
     */
    public void setX(float x) {
        this.x = x;
    }

    /**
     * Sets the y position
     * @param y sets the y position to this
     */
    public void setY(float y) {
        this.y = y;
    }

    /**
     * Sets the width
     * @param width sets the width to this
     */
    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Sets the height
     * @param height sets the height to this
     */
    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * Gets the height
     * @return height
     */
    public float getHeight() {
        return height;
    }

    /**
     * Gets the width
     * @return width
     */
    public float getWidth() {
        return width;
    }

    /**
     * Render the inclosing boundaries
     *
     * @param mouseX the mouse x position
     * @param mouseY the mouse y position
     */
    public void render(int mouseX, int mouseY) {
            // The position is updated before drawing so the box follows this frame's mouse
            // position. It also keeps following the mouse after the cursor leaves the box.
            draggingFix(mouseX, mouseY);
            GlStateManager.color(255, 255, 255, 255);
            if (parentMod.isHovering(mouseX,mouseY)) {
                if (Mouse.isButtonDown(0)) {
                    // The fill alpha is 100 while pressed, 75 while hovered and 50 while idle.
                    // Clicked modules get a thicker red outline in every state.
                    GuiUtils.drawRoundedRect(x, y, x + width, y + height, 0,new Color(0, 0, 0, 100).getRGB());
                    if (!parentMod.isClicked())
                        GuiUtils.drawRoundedOutline(x, y, x + width, y + height, 0, 2, new Color(255, 255, 255, 100).getRGB());
                    else
                        GuiUtils.drawRoundedOutline(x, y, x + width, y + height, 0, 4, new Color(255, 77, 77, 100).getRGB());

                    // The drag offset is captured only on the first pressed frame. Later frames
                    // move the module in draggingFix.
                    if (!dragging) {
                        lastX = x - mouseX;
                        lastY = y - mouseY;
                        adjustBounds();

                        // If any other rendered module is already dragging, this one does not
                        // start. This stops overlapping modules from following the cursor
                        // together.
                        boolean shouldDrag = true;
                        for (Module m : UrbanClient.getInstance().moduleManager.getRenderedModules()) {
                            if (m.getDraggableModule().dragging && !m.equals(parentMod)) {
                                shouldDrag = false;
                                break;
                            }
                        }
                        dragging = shouldDrag;
                    }
                } else {
                    GuiUtils.drawRoundedRect(x, y, x + width, y + height, 0, new Color(0, 0, 0, 75).getRGB());
                    if (!parentMod.isClicked())
                        GuiUtils.drawRoundedOutline(x, y, x + width, y + height, 0, 2, new Color(255, 255, 255, 100).getRGB());
                    else
                        GuiUtils.drawRoundedOutline(x, y, x + width, y + height, 0, 4, new Color(255, 77, 77, 100).getRGB());
                }
            } else {
                GuiUtils.drawRoundedRect(x, y, x + width, y + height, 0, new Color(0, 0, 0, 50).getRGB());
                if (!parentMod.isClicked())
                    GuiUtils.drawRoundedOutline(x, y, x + width, y + height, 0, 2,new Color(255, 255, 255, 100).getRGB());
                else
                    GuiUtils.drawRoundedOutline(x, y, x + width, y + height, 0, 4, new Color(255, 77, 77, 100).getRGB());

            }
    }

    /**
     * Keeps the boundaries a certain distance away from the screen edges, in case the screen resolution becomes different
     */
    public void adjustBounds() {

        // Adjust boundaries so they actually fit
        ScaledResolution sr = new ScaledResolution(Minecraft.getMinecraft());
        // Leaves a 2-pixel margin on the right and bottom edges.
        int screenWidth = sr.getScaledWidth() - 2;
        int screenHeight = sr.getScaledHeight() - 2;

        // While the ClickGUI is open, its own width and height bound the module instead of the
        // scaled resolution.
        if(Minecraft.getMinecraft().currentScreen instanceof ClickGUI) {
            screenWidth = Minecraft.getMinecraft().currentScreen.width - 2;
            screenHeight = Minecraft.getMinecraft().currentScreen.height - 2;
        }

        // The inner max keeps the upper limit at 2 or more, so a module wider than the screen is
        // pinned at 2 instead of going negative. For example, with screenWidth 478, width 100 and
        // x 400, the result is min(400, 378) = 378.
        float absoluteX = Math.max(2, Math.min(getX(), Math.max(screenWidth - getWidth(), 2)));
        float absoluteY =  Math.max(2, Math.min(getY(), Math.max(screenHeight - getHeight(), 2)));
        setX(absoluteX);
        setY(absoluteY);
    }

    /**
     * Moves the module with the mouse while dragging and stops dragging once the left button is released
     * @param mouseX        the mouse x axis
     * @param mouseY        the mouse y axis
     */
    private void draggingFix(int mouseX, int mouseY) {
        // The new position is clamped every frame, so dragging never pushes the module off screen.
        if (dragging) {
            this.x = mouseX + this.lastX;
            this.y = mouseY + this.lastY;
            adjustBounds();
            // Releasing the button ends the drag only after this frame's position has been
            // applied.
            if(!Mouse.isButtonDown(0)){
                dragging = false;
            }
        }
    }

    /**
     * Manage the anchorPosition by adding other functions for the anchors
     * @param mouseX    the x position of the mouse
     * @param mouseY    the y position of the mouse
     */
    public void manageAnchoring(float mouseX, float mouseY){
        ScaledResolution sr = new ScaledResolution(Minecraft.getMinecraft());

        // Anchored positions use the scaled resolution even while the ClickGUI is open, unlike
        // adjustBounds.
        float width = sr.getScaledWidth();
        float height = sr.getScaledHeight();

        // Each anchor check sets its own anchor only when the mouse is at it, so a stored anchor
        // stays while the mouse is at none.
        leftTopAnchor(mouseX, mouseY, sr);
        leftCenterAnchor(mouseX, mouseY, sr);
        leftButtomAnchor(mouseX, mouseY, sr);
        rightTopAnchor(mouseX, mouseY, sr);
        rightCenterAnchor(mouseX, mouseY, sr);
        rightButtomAnchor(mouseX, mouseY, sr);
        topCenterAnchor(mouseX, mouseY, sr);
        bottomCenterAnchor(mouseX, mouseY, sr);

        // A null anchor is treated as NONE, which leaves x and y untouched.
        if(anchorPosition == null){
            anchorPosition = AnchorPosition.NONE;
        }

        // Anchors keep a 3-pixel margin from the edges. Centered axes subtract half the module
        // size; for example, a screen height of 240 and a module height of 40 give y=100.
        if(anchorPosition == AnchorPosition.TOP_LEFT){
            setX(3);
            setY(3);
        }
        if(anchorPosition == AnchorPosition.CENTER_LEFT){
            setX(3);
            setY(height / 2 - getHeight() / 2);
        }
        if(anchorPosition == AnchorPosition.BOTTOM_LEFT){
            setX(3);
            setY(height - (getHeight() + 3));
        }

        if(anchorPosition == AnchorPosition.TOP_RIGHT){
            setX(width - (getWidth() + 3));
            setY(3);
        }
        if(anchorPosition == AnchorPosition.CENTER_RIGHT){
            setX(width - (getWidth() + 3));
            setY(height / 2 - getHeight() / 2);
        }
        if(anchorPosition == AnchorPosition.BOTTOM_RIGHT){
            setX(width - (getWidth() + 3));
            setY(height - (getHeight() + 3));
        }

        if(anchorPosition == AnchorPosition.TOP_CENTER){
            setX(width / 2 - getWidth() / 2);
            setY(3);
        }
        if(anchorPosition == AnchorPosition.BOTTOM_CENTER){
            setX(width / 2 - getWidth() / 2);
            setY(height - (getHeight() + 3));
        }

    }

    /**
     * Sets anchorPosition to its own anchor when the mouse is within 6 pixels of that edge or
     * corner, and leaves it unchanged otherwise.
     */
    public void leftTopAnchor(float mouseX, float mouseY, ScaledResolution sr){
        if(mouseX <= 6 && mouseY <= 6){
            anchorPosition = AnchorPosition.TOP_LEFT;
        }
    }

    public void leftCenterAnchor(float mouseX, float mouseY, ScaledResolution sr){
        float height = sr.getScaledHeight();

        if(mouseX <= 6 && mouseY <= height / 2 - getHeight() / 2 + 5 && mouseY >= height / 2 - getHeight() / 2 - 5){
            anchorPosition = AnchorPosition.CENTER_LEFT;
        }
    }

    public void leftButtomAnchor(float mouseX, float mouseY, ScaledResolution sr){
        float height = sr.getScaledHeight();

        if(mouseX <= 6 && mouseY >= height - 6){
            anchorPosition = AnchorPosition.BOTTOM_LEFT;
        }
    }

    public void rightTopAnchor(float mouseX, float mouseY, ScaledResolution sr){
        float width = sr.getScaledWidth();

        if(mouseX >= width - 6 && mouseY <= 6){
            anchorPosition = AnchorPosition.TOP_RIGHT;
        }
    }

    public void rightCenterAnchor(float mouseX, float mouseY, ScaledResolution sr){
        float width = sr.getScaledWidth();
        float height = sr.getScaledHeight();

        if(mouseX >= width - 6 && mouseY <= height / 2 - getHeight() / 2 + 5 && mouseY >= height / 2 - getHeight() / 2 - 5){
            anchorPosition = AnchorPosition.CENTER_RIGHT;
        }
    }

    public void rightButtomAnchor(float mouseX, float mouseY, ScaledResolution sr){
        float width = sr.getScaledWidth();
        float height = sr.getScaledHeight();

        if(mouseX >= width - 6 && mouseY >= height - 6){
            anchorPosition = AnchorPosition.BOTTOM_RIGHT;
        }
    }

    public void topCenterAnchor(float mouseX, float mouseY, ScaledResolution sr){
        float width = sr.getScaledWidth();

        if(mouseX <= width / 2 - getWidth() / 2 + 5 && mouseX >= width / 2 - getWidth() / 2 - 5 && mouseY <= 6){
            anchorPosition = AnchorPosition.TOP_CENTER;
        }
    }

    public void bottomCenterAnchor(float mouseX, float mouseY, ScaledResolution sr){
        float width = sr.getScaledWidth();
        float height = sr.getScaledHeight();

        if(mouseX <= width / 2 - getWidth() / 2 + 5 && mouseX >= width / 2 - getWidth() / 2 - 5 && mouseY >= height - 6){
            anchorPosition = AnchorPosition.BOTTOM_CENTER;
        }
    }

    /**
     *
     * @return anchor position where the module is anchored, examples: TOP_CENTER, BOTTOM_LEFT, etc
     */
    public AnchorPosition getAnchorPosition() {
        return anchorPosition;
    }

    public void setAnchorPosition(AnchorPosition anchorPosition) {
        this.anchorPosition = anchorPosition;
    }
}
