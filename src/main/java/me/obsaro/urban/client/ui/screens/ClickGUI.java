/*
 * Editor screen for positioning the rendered modules. It blurs the background, draws the modules
 * through a dummy 2D render event, and shows a name tag by the cursor when it is over an enabled
 * module. A left click picks the module under the cursor, and the arrow keys then nudge that
 * module. The selection is held in the static selectedMod, which initGui and onGuiClosed both
 * reset. The MODS button switches to ModMenuGUI.
 */
package me.obsaro.urban.client.ui.screens;

import java.awt.Color;
import java.io.IOException;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.event.impl.Render2DDummyEvent;
import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.ui.AbstractGui;
import me.obsaro.urban.client.utils.GuiUtils;
import me.obsaro.urban.client.utils.ui.font.UCFontRenderer;
import me.obsaro.urban.client.utils.ui.uiextends.TextButton;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class ClickGUI extends AbstractGui {
    public UCFontRenderer fontRenderer = UrbanClient.getInstance().montserrat23px;

    public static Module selectedMod = null;

    static String hoveredMod;

    public TextButton modButton;

    @Override
    public void initGui() {
        // Key repeat stays off while editing, so holding an arrow key moves the module one step
        // per press; onGuiClosed turns repeat back on.
        Keyboard.enableRepeatEvents(false);

        selectedMod = null;

        mc.entityRenderer.loadShader(new ResourceLocation("shaders/post/blur.json"));

        buttonList.add(modButton = new TextButton(0, (int) scaledWidth/2 - 50, (int) scaledHeight/2 - 13, 100, 26, "MODS", "Montserrat", 24, new Color(255, 255, 255, 200), new Color(255, 255, 255, 255), new Color(200, 200, 200, 100), new Color(200, 200, 200, 150), 2));

        super.initGui();
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        // Each arrow press shifts the selection by 0.5 on one axis, and up lowers Y because screen
        // Y grows downward. The key still reaches the base handler afterwards.
        if (selectedMod != null) {
            if (keyCode == Keyboard.KEY_RIGHT) {
                selectedMod.setX(selectedMod.getX() + 0.5F);
            }
            if (keyCode == Keyboard.KEY_LEFT) {
                selectedMod.setX(selectedMod.getX() - 0.5F);
            }

            if (keyCode == Keyboard.KEY_UP) {
                selectedMod.setY(selectedMod.getY() - 0.5F);
            }
            if (keyCode == Keyboard.KEY_DOWN) {
                selectedMod.setY(selectedMod.getY() + 0.5F);
            }
        }
        super.keyTyped(typedChar, keyCode);
    }

    @Override
    protected void drawMenu(float mouseX, float mouseY, float partialTicks) {
        if (mc.theWorld == null) {
            renderSkybox((int) mouseX, (int) mouseY, partialTicks);
        }

        GuiUtils.drawOutline(1, 1, (int) (scaledWidth - 1), (int) (scaledHeight - 1), 1, new Color(200, 200, 200, 200).getRGB());

        GL11.glPushMatrix();
        // Drawing is scaled by 1/scale while the mouse is passed multiplied by scale. The modules
        // and the isHovering checks therefore share one unscaled space. The push and pop keep the
        // scale out of the tooltip drawing.
        GL11.glScalef(1F / getScaleFactor(), 1F / getScaleFactor(), 1F / getScaleFactor());
        new Render2DDummyEvent(new ScaledResolution(mc), mouseX * getScaleFactor(), mouseY * getScaleFactor()).invoke();
        GL11.glPopMatrix();

        for (Module m : UrbanClient.getInstance().moduleManager.getRenderedModules()) {
            if (m.isEnabled() && m.isHovering(mouseX * getScaleFactor(), mouseY * getScaleFactor()) && !m.getDraggableModule().dragging) {
                hoveredMod = m.getName();
                // The tag spans from mouseX to the name width plus 10, and from font height plus 5
                // above the cursor down to mouseY. The text is centred at half the name width plus
                // 5, which gives it 5 units of padding on each side.
                GuiUtils.drawRoundedRect(mouseX, (mouseY - (fontRenderer.getHeight() + 5)), mouseX + fontRenderer.getStringWidth(m.getName()) + 10, mouseY, 4F, new Color(0, 0, 0, 75).getRGB());
                GuiUtils.drawRoundedOutline(mouseX, (mouseY - (fontRenderer.getHeight() + 5)), mouseX + fontRenderer.getStringWidth(m.getName()) + 10, mouseY, 4F, 3F, new Color(150, 150, 150, 150).getRGB());
                fontRenderer.drawCenteredString(hoveredMod, mouseX + fontRenderer.getStringWidth(m.getName())/2 + 5, mouseY - (fontRenderer.getHeight() + 5), -1);
            }
        }
    }

    @Override
    protected void onMouseClicked(float mouseX, float mouseY, int mouseButton) {
        if (mouseButton == 0) {
            if (modButton.isMouseOver()) {
                modButton.playPressSound(mc.getSoundHandler());
                mc.displayGuiScreen(new ModMenuGUI());
            }

            for (Module m : UrbanClient.getInstance().moduleManager.getRenderedModules()) {
                m.setClicked(false);
                // Clicking a module makes it selectedMod, and with overlapping modules the last
                // one iterated wins. A click on empty space leaves selectedMod unchanged, so the
                // arrow keys keep moving the previous selection.
                if (m.isHovering(mouseX * getScaleFactor(), mouseY * getScaleFactor()) && !m.getDraggableModule().dragging) {
                    m.setClicked(true);
                }

                if (m.isClicked()) {
                    selectedMod = m;
                }
                if (selectedMod != m) {
                    m.setClicked(false);
                }
            }
        }
    }

    @Override
    protected void onMouseReleased(float mouseX, float mouseY, int mouseButton) {
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(true);
        if (mc.thePlayer != null) {
            mc.entityRenderer.loadEntityShader(null);
        }

        for (Module m : UrbanClient.getInstance().moduleManager.getModules()) {
            m.setClicked(false);
        }

        selectedMod = null;

        super.onGuiClosed();
    }
}
