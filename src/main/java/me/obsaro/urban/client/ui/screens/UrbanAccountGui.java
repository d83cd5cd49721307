/*
 * Sign-in screen with two text fields for a mail address and a password. The Mojang button passes
 * both fields to SessionChanger, the Microsoft button starts SessionChanger's Microsoft sign-in,
 * and the back icon changes nothing. All three actions end by opening a new UrbanMainMenu. Keys
 * and cursor ticks go to both fields. Clicks reach the fields after the button checks, so a click
 * also focuses a field under the cursor.
 */
package me.obsaro.urban.client.ui.screens;

import java.awt.Color;
import java.io.IOException;

import me.obsaro.urban.client.ui.AbstractGui;
import me.obsaro.urban.client.utils.auth.SessionChanger;
import me.obsaro.urban.client.utils.ui.uiextends.ScaledIconButton;
import me.obsaro.urban.client.utils.ui.uiextends.TextButton;
import me.obsaro.urban.client.utils.ui.uiextends.TextField;

public class UrbanAccountGui extends AbstractGui {

    TextButton microsoftButton = null;
    TextButton mojangButton = null;

    ScaledIconButton cancelBtn = null;

    TextField mailInput;
    TextField passInput;

    @Override
    public void initGui() {

        buttonList.add(mojangButton = new TextButton(0, (int) scaledWidth/2 - 50, (int) scaledHeight/2 + 6, 100, 26, "Mojang", "Montserrat", 24, new Color(255, 255, 255, 200), new Color(255, 255, 255, 255), new Color(200, 200, 200, 50), new Color(200, 200, 200, 75), 2));
        buttonList.add(microsoftButton = new TextButton(0, (int) scaledWidth/2 - 50, (int) scaledHeight/2 + 34, 100, 26, "Microsoft", "Montserrat", 24, new Color(255, 255, 255, 200), new Color(255, 255, 255, 255), new Color(200, 200, 200, 50), new Color(200, 200, 200, 75), 2));

        buttonList.add(cancelBtn = new ScaledIconButton(0, 7, 7, 20, 20, "urban/ui/icons/back.png", 1, 1.2F));

        // Both fields are 250 wide and 22 high, starting at half width minus 125. The mail field
        // runs from 42 to 20 above centre and the password field from 18 above to 4 below. That
        // leaves a 2-unit gap between the fields and another above the Mojang button at centre
        // plus 6.
        mailInput = new TextField(0, null, (int) scaledWidth/2 - 125, (int) scaledHeight/2 - 42, 250, 22);

        passInput = new TextField(0, null, (int) scaledWidth/2 - 125, (int) scaledHeight/2 - 18, 250, 22);

        // Raises the mail field's limit to 100 characters; the password field keeps its default
        // limit.
        mailInput.setMaxStringLength(100);
        super.initGui();
    }

    @Override
    protected void drawMenu(float mouseX, float mouseY, float partialTicks) {
        renderSkybox((int) mouseX, (int) mouseY, partialTicks);

        mailInput.drawTextBox();
        passInput.drawTextBox();
    }


    @Override
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        // Every key goes to both fields; a field ignores keys while it is not focused.
        mailInput.textboxKeyTyped(typedChar, keyCode);
        passInput.textboxKeyTyped(typedChar, keyCode);
        super.keyTyped(typedChar, keyCode);
    }

    @Override
    public void updateScreen() {
        mailInput.updateCursorCounter();
        passInput.updateCursorCounter();
        super.updateScreen();
    }

    @Override
    protected void onMouseReleased(float mouseX, float mouseY, int mouseButton) {
        
    }

    @Override
    protected void onMouseClicked(float mouseX, float mouseY, int mouseButton) {
        // The three checks are separate ifs that each read the hover state, and every one that
        // matches opens a new main menu.
        if (mouseButton == 0) {
            if (mojangButton.isMouseOver()) {
                mojangButton.playPressSound(mc.getSoundHandler());
                SessionChanger.getInstance().setUser(mailInput.getText(), passInput.getText());

                mc.displayGuiScreen(new UrbanMainMenu());
            }
            if (microsoftButton.isMouseOver()) {
                mojangButton.playPressSound(mc.getSoundHandler());
                SessionChanger.getInstance().setUserMicrosoft();

                mc.displayGuiScreen(new UrbanMainMenu());
            }
            if (cancelBtn.isMouseOver()) {
                mojangButton.playPressSound(mc.getSoundHandler());
                mc.displayGuiScreen(new UrbanMainMenu());
            }
        }

        mailInput.mouseClicked((int) mouseX, (int) mouseY, mouseButton);
        passInput.mouseClicked((int) mouseX, (int) mouseY, mouseButton);
    }
}
