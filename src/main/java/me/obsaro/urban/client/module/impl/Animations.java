/*
 * Settings module with four on/off options: drink, block, bow and sneak, all on by default. Each
 * option lives twice, as a BooleanSetting widget that draws and takes clicks, and as a plain
 * boolean that the getters expose and that is saved. Clicks go to the widgets first, and their
 * values are then copied into the booleans. Loading reads the booleans from JSON and then rebuilds
 * the widgets from them, so both copies agree after each click and each load.
 */
package me.obsaro.urban.client.module.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.utils.ui.settings.BooleanSetting;

public class Animations extends Module{

    /**
     * Widgets draw and take input; the boolean fields below are what the getters return and what
     * saveSettings writes.
     */
    BooleanSetting drinkSetting;
    BooleanSetting blockSetting;
    BooleanSetting bowSetting;
    BooleanSetting sneakSetting;

    boolean drink = true;
    boolean block = true;
    boolean bow = true;
    boolean sneak = true;

    public Animations() {
        // Passing false makes this a non-HUD module, so it has no draggable module and is never
        // drawn by the module manager's render loops.
        super("Animations", "Legacy 1.7 Animations", false);
        sneakSetting = new BooleanSetting(90,100,"Sneak");
        blockSetting = new BooleanSetting(90,100,"Block");
        bowSetting = new BooleanSetting(90,100,"Bow");
        drinkSetting = new BooleanSetting(90,100,"Drink");

        bowSetting.setValue(true);
        drinkSetting.setValue(true);
        blockSetting.setValue(true);
        sneakSetting.setValue(true);
    }

    @Override
    public void renderSettings(float windowX, float windowY, float mouseX, float mouseY) {
        super.renderSettings(windowX, windowY, mouseX, mouseY);
         // Rows are 22 px apart, at 65, 87, 109 and 131 px below the window top.
         drinkSetting.render(windowX + 10, windowY + 65);
         blockSetting.render(windowX + 10, windowY + 87);
         bowSetting.render(windowX + 10, windowY + 109);
         sneakSetting.render(windowX + 10, windowY + 131);
    }


    @Override
    public void saveSettings(JsonObject settings) {
        super.saveSettings(settings);
        // Each option is stored as {"name": "drink", "value": true}, in the order drink, block,
        // bow, sneak, under the "settings" key.
        JsonArray animationOptions = new JsonArray();
        JsonObject drink = new JsonObject();
        drink.addProperty("name", "drink");
        drink.addProperty("value", this.drink);
        animationOptions.add(drink);
        JsonObject block = new JsonObject();
        block.addProperty("name", "block");
        block.addProperty("value", this.block);
        animationOptions.add(block);
        JsonObject bow = new JsonObject();
        bow.addProperty("name", "bow");
        bow.addProperty("value", this.bow);
        animationOptions.add(bow);
        JsonObject sneak = new JsonObject();
        sneak.addProperty("name", "sneak");
        sneak.addProperty("value", this.sneak);
        animationOptions.add(sneak);
        settings.add("settings", animationOptions);
    }

    @Override
    public void onClick(float windowX, float windowY, float mouseX, float mouseY, int mouseButton) {

        // Every widget is offered the click and decides on its own whether it was hit; the values
        // are then copied so the fields match the widgets before the base class handles the back
        // icon.
        drinkSetting.onClick(mouseX, mouseY, mouseButton);
        blockSetting.onClick(mouseX, mouseY, mouseButton);
        bowSetting.onClick(mouseX, mouseY, mouseButton);
        sneakSetting.onClick(mouseX, mouseY, mouseButton);
        this.drink = drinkSetting.isValue();
        this.block = blockSetting.isValue();
        this.bow = bowSetting.isValue();
        this.sneak = sneakSetting.isValue();

        super.onClick(windowX, windowY, mouseX, mouseY, mouseButton);
    }

    @Override
    public void loadSettings(JsonObject settings) {
        super.loadSettings(settings);
        JsonArray animationOptions = settings.getAsJsonArray("settings");
        // A null or empty array keeps the current values, so a config without the "settings" key
        // loads with every option on.
        if (animationOptions != null && animationOptions.size() > 0) {
            for (JsonElement element: animationOptions) {
                JsonObject animation = element.getAsJsonObject();
                // Names that match no option are skipped, and if a name appears twice the later
                // entry wins; an entry missing "name" or "value" throws.
                if (animation.get("name").getAsString().equals("drink")) {
                    this.drink = animation.get("value").getAsBoolean();
                }
                if (animation.get("name").getAsString().equals("block")) {
                    this.block = animation.get("value").getAsBoolean();
                }
                if (animation.get("name").getAsString().equals("bow")) {
                    this.bow = animation.get("value").getAsBoolean();
                }
                if (animation.get("name").getAsString().equals("sneak")) {
                    this.sneak = animation.get("value").getAsBoolean();
                }
            }
        }
        // The widgets are rebuilt from the loaded fields; otherwise they would keep their old
        // state and the next click would copy it back over the loaded values.
        drinkSetting = new BooleanSetting(90,100,"Drink");
        drinkSetting.setValue(drink);
        bowSetting = new BooleanSetting(90,100,"Bow");
        bowSetting.setValue(bow);
        blockSetting = new BooleanSetting(90,100,"Block");
        blockSetting.setValue(block);
        sneakSetting = new BooleanSetting(90,100,"Sneak");
        sneakSetting.setValue(sneak);
    }

    public boolean isDrink() {
        return drink;
    }

    public boolean isBlock() {
        return block;
    }

    public boolean isBow() {
        return bow;
    }

    public boolean isSneak() {
        return sneak;
    }
}
