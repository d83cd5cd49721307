/*
 * Tests the HUD editor (ClickGUI) and the mod menu (ModMenuGUI) by driving the mouse and keys
 * through Game. setUp places fps at (100, 100) in scaled space, which is (200, 200) in menu space,
 * so the menu point (210, 210) falls inside its box. moduleWindow is a static field of ModMenuGUI,
 * so its visibility and position carry from one test to the next, and openModMenu sets them each
 * time.
 */
package me.obsaro.urban.client.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import me.obsaro.urban.Game;
import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.module.ModuleManager;
import me.obsaro.urban.client.module.positioning.AnchorPosition;
import me.obsaro.urban.client.module.positioning.DraggableModule;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/**
 * The HUD editor and the mod menu. Positions are in menu space; HUD modules sit in the
 * game's scaled space, half of it.
 */
public class EditorScreensTest {
    private final Minecraft mc = Game.mc;
    private ModuleManager modules;
    private Module fps;

    @Before
    public void setUp() {
        Game.inWorld();
        modules = UrbanClient.getInstance().moduleManager;
        fps = modules.getFps();
        fps.setEnabled(true);
        fps.setX(100);
        fps.setY(100);
    }

    private void openEditor() {
        // Right Shift opens the editor from the world.
        Game.key(Keyboard.KEY_RSHIFT, '\0');
        assertTrue(mc.currentScreen instanceof ClickGUI);
    }

    /**
     * A frame after the press lets the module start dragging, a frame after the move lets it
     * follow the mouse, and a frame after the release ends the drag.
     */
    private void drag(float fromX, float fromY, float toX, float toY) {
        Game.move(fromX, fromY);
        Game.press(0, true);
        mc.runFrame();
        Game.move(toX, toY);
        mc.runFrame();
        Game.press(0, false);
        mc.runFrame();
    }

    @Test
    public void rightShiftOpensTheEditorWhereModulesAreDraggedSelectedAndNudged() {
        openEditor();
        Game.move(210, 210);
        mc.runFrame();
        assertEquals("FPS", ClickGUI.hoveredMod);

        // The mouse moves 100 by 40 in menu space, which is 50 by 20 in scaled space, so fps goes
        // from (100, 100) to (150, 120).
        drag(210, 210, 310, 250);
        assertEquals(150, fps.getX(), 0);
        assertEquals(120, fps.getY(), 0);
        assertFalse(fps.getDraggableModule().dragging);

        // Clicking the module selects it, and each arrow key nudges it by 0.5: right takes x from
        // 150 to 150.5, and up takes y from 120 to 119.5.
        Game.click(310, 250);
        assertEquals(fps, ClickGUI.selectedMod);
        Game.key(Keyboard.KEY_RIGHT, '\0');
        Game.key(Keyboard.KEY_UP, '\0');
        assertEquals(150.5, fps.getX(), 0);
        assertEquals(119.5, fps.getY(), 0);

        // The point (480, 270) is the centre of menu space, where the MODS button is.
        Game.click(480, 270);
        assertTrue("the MODS button", mc.currentScreen instanceof ModMenuGUI);
    }

    @Test
    public void draggingStopsAtTheScreenEdge() {
        openEditor();
        // The drag target lies far past the editor's bottom-right corner, so the module stops at
        // the edge, less its own size.
        drag(210, 210, 950, 530);
        // The editor is 480x270 and keeps a 2 pixel margin
        assertEquals(478 - fps.getDraggableModule().getWidth(), fps.getX(), 0);
        assertEquals(268 - fps.getDraggableModule().getHeight(), fps.getY(), 0);
        // Escape closes the editor and leaves no screen open.
        Game.key(Keyboard.KEY_ESCAPE, '\0');
        assertEquals(null, mc.currentScreen);
    }

    @Test
    public void anchoringSnapsToTheEdgeTheMouseIsAtAndKeepsAStoredAnchor() {
        // manageAnchoring takes the mouse position in scaled space and picks the anchor from the
        // edge the mouse is at.
        DraggableModule box = fps.getDraggableModule();
        try {
            // The game's scaled screen is 480x270
            box.manageAnchoring(1, 1);
            assertEquals(AnchorPosition.TOP_LEFT, box.getAnchorPosition());
            // Halfway down the left edge gives CENTER_LEFT, and the box is placed 3 from the left.
            box.manageAnchoring(2, 135 - box.getHeight() / 2);
            assertEquals(AnchorPosition.CENTER_LEFT, box.getAnchorPosition());
            assertEquals(3, box.getX(), 0);
            // The bottom-right corner places the box 3 in from each edge: x = 480 - 3 - width and
            // y = 270 - 3 - height.
            box.manageAnchoring(479, 269);
            assertEquals(AnchorPosition.BOTTOM_RIGHT, box.getAnchorPosition());
            assertEquals(477 - box.getWidth(), box.getX(), 0);
            assertEquals(267 - box.getHeight(), box.getY(), 0);

            // Once an anchor is set, a mouse point away from every edge keeps it, and the box is
            // centred at the top, 3 down.
            box.setAnchorPosition(AnchorPosition.TOP_CENTER);
            box.manageAnchoring(200, 100);
            assertEquals(AnchorPosition.TOP_CENTER, box.getAnchorPosition());
            assertEquals(240 - box.getWidth() / 2, box.getX(), 0);
            assertEquals(3, box.getY(), 0);
        } finally {
            // Clears the anchor so that later tests can drag fps freely.
            box.setAnchorPosition(AnchorPosition.NONE);
        }
    }

    private void openModMenu() {
        // The window's static state is set before the screen opens, so button positions are known:
        // the window is at (100, 50).
        ModMenuGUI.moduleWindow.setShouldDisplay(true);
        ModMenuGUI.moduleWindow.setX(100);
        ModMenuGUI.moduleWindow.setY(50);
        Game.show(new ModMenuGUI());
    }

    @Test
    public void modMenuListsEveryModuleAndAClickTogglesIt() {
        openModMenu();
        for (int i = 0; i < modules.getModules().size(); i++) {
            Module m = modules.getModules().get(i);
            boolean enabled = m.isEnabled();
            // Each click hits a button's middle, which follows ModuleWindow's layout. For i = 3
            // (column 1, row 1), x = 100 + 17 + 241 + 100 = 458 and y = 50 + 32 + 33 + 15 = 130.
            Game.click(100 + 17 + (i % 2) * 241 + 100, 50 + 32 + (i / 2) * 33 + 15);
            assertNotEquals(m.getName(), enabled, m.isEnabled());
            // Restores each module's state so that the loop leaves the modules as it found them.
            m.setEnabled(enabled);
        }
    }

    @Test
    public void settingsOpenFromTheIconFlipOnClickAndBackReturns() {
        openModMenu();
        Module animations = modules.getAnimations();
        // This point is the settings icon on the animations button.
        Game.click(564, 96);
        assertTrue(animations.isShowingSettings());
        boolean enabled = animations.isEnabled();

        // While the settings show, the window hands clicks to the module, so these two clicks flip
        // settings and the enabled state does not change.
        Game.click(116, 120);
        Game.click(116, 186);
        assertFalse(modules.getAnimations().isDrink());
        assertTrue(modules.getAnimations().isBlock());
        assertFalse(modules.getAnimations().isSneak());
        assertEquals("clicks go to the settings, not the list", enabled, animations.isEnabled());

        // This point, near the window's top-left corner, is the control that returns to the list.
        Game.click(120, 66);
        assertFalse(animations.isShowingSettings());
    }

    @Test
    public void modMenuOpenedWithoutAWorldDropsItsBlurWhenClosed() {
        // With no world, the mod menu turns on a blur shader, and leaving for another screen must
        // turn it off.
        mc.loadWorld(null);
        openModMenu();
        assertTrue(mc.entityRenderer.isShaderActive());
        Game.show(new UrbanMainMenu());
        assertFalse(mc.entityRenderer.isShaderActive());
    }

    @Test
    public void windowClosesFromItsIconReopensFromTheBottomIconAndDragsByItsTitle() {
        openModMenu();
        // (590, 62) is the close icon at the right end of the title bar, and (480, 504) is the
        // icon at the bottom of the screen that shows the window again.
        Game.click(590, 62);
        assertFalse(ModMenuGUI.moduleWindow.isShouldDisplay());
        Game.click(480, 504);
        assertTrue(ModMenuGUI.moduleWindow.isShouldDisplay());

        // The title bar moves the window in menu space directly: a drag of 100 by 60 takes it from
        // (100, 50) to (200, 110).
        drag(300, 60, 400, 120);
        assertEquals(200, ModMenuGUI.moduleWindow.getX(), 0);
        assertEquals(110, ModMenuGUI.moduleWindow.getY(), 0);
    }
}
