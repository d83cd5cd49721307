/*
 * HUD module that lists the armour the player wears, with the durability each piece has left.
 * render reads the four armour slots from the top down and stacks one line per worn piece,
 * skipping empty slots so no gaps appear. renderHud draws four fixed sample lines at the same
 * spacing. getWidth and getHeight give the box that both use.
 */
package me.obsaro.urban.client.module.impl;

import me.obsaro.urban.client.module.Module;

import net.minecraft.item.ItemStack;

/**
 * Lists each worn armour piece, helmet first, with the durability it has left.
 */
public class ArmorStatus extends Module {

    public ArmorStatus() {
        super("Armor Status", "Displays your armor's durability", true);
    }

    @Override
    public void render() {
        int yAdd = 2;
        // Armour slots run from boots (0) to helmet (3)
        for (int slot = 3; slot >= 0; slot--) {
            ItemStack stack = mc.thePlayer.getCurrentArmor(slot);
            if (stack != null) {
                // Remaining durability is max damage minus damage taken, so a piece with 528 max
                // and 100 taken shows 428.
                fr.drawStringWithShadow(stack.getDisplayName() + ": " + (stack.getMaxDamage() - stack.getItemDamage()), getX() + 2, getY() + yAdd, -1);
                // Rows sit 16 apart, the same spacing as the sample lines in renderHud.
                yAdd += 16;
            }
        }
        super.render();
    }

    @Override
    public void renderHud(float mouseX, float mouseY) {
        super.renderHud(mouseX, mouseY);
        fr.drawStringWithShadow("Helmet: 363", getX() + 2, getY() + 2, -1);
        fr.drawStringWithShadow("Chestplate: 528", getX() + 2, getY() + 18, -1);
        fr.drawStringWithShadow("Leggings: 495", getX() + 2, getY() + 34, -1);
        fr.drawStringWithShadow("Boots: 429", getX() + 2, getY() + 50, -1);
    }

    @Override
    public float getWidth() {
        return 110;
    }

    @Override
    public float getHeight() {
        // Four rows of 16 fit in 64.
        return 64;
    }
}
