/*
 * Holds the color and line width for the block outline: red, green, blue and alpha, each stored as
 * an int, plus a line width. The defaults are 255, 77, 77, 75 and 2, set both in the field
 * initializers and in setDefaultSettings. The values are saved under "settings" as an array of
 * name/value objects, and on load each entry is matched by name through a switch. The class only
 * stores these values; it draws nothing itself and is not a HUD module.
 */
package me.obsaro.urban.client.module.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import me.obsaro.urban.client.module.Module;

public class BlockOverlay extends Module {

    /**
     * Nothing here clamps these values; the setters and loadSettings store any int as given.
     */
    private int red = 0xff;
    private int green = 0x4d;
    private int blue = 0x4d;
    private int alpha = 75; // 0x4b
    private int lineWidth = 2;


    public BlockOverlay() {
        super("Block Overlay", "Overlays block outline", false);
    }

    @Override
    public void saveSettings(JsonObject settings) {
        super.saveSettings(settings);
        // Five entries are written in the order red, green, blue, alpha, lineWidth, each as
        // {"name": ..., "value": int}.
        JsonArray colors = new JsonArray();
        JsonObject redColor = new JsonObject();
        redColor.addProperty("name", "red");
        redColor.addProperty("value", red);
        JsonObject greenColor = new JsonObject();
        greenColor.addProperty("name", "green");
        greenColor.addProperty("value", green);
        JsonObject blueColor = new JsonObject();
        blueColor.addProperty("name", "blue");
        blueColor.addProperty("value", blue);
        JsonObject alphaColor = new JsonObject();
        alphaColor.addProperty("name", "alpha");
        alphaColor.addProperty("value", alpha);
        JsonObject lineWidthColor = new JsonObject();
        lineWidthColor.addProperty("name", "lineWidth");
        lineWidthColor.addProperty("value", lineWidth);

        colors.add(redColor);
        colors.add(greenColor);
        colors.add(blueColor);
        colors.add(alphaColor);
        colors.add(lineWidthColor);

        settings.add("settings", colors);
    }

    @Override
    public void setDefaultSettings() {
        super.setDefaultSettings();
        this.red = 0xff;
        this.green = 0x4d;
        this.blue = 0x4d;
        this.alpha = 75;
        this.lineWidth = 2;
    }

    @Override
    public void loadSettings(JsonObject settings) {
        super.loadSettings(settings);
        // A missing "settings" key, as in an older config, keeps the current values.
        JsonArray colors = settings.getAsJsonArray("settings");
        // A config without the "settings" key keeps the current values and skips the loop.
        if (colors == null) return;
        for (JsonElement color : colors) {
            JsonObject colorObject = color.getAsJsonObject();
            String name = colorObject.get("name").getAsString();
            int value = colorObject.get("value").getAsInt();
            // Names that match no case are ignored, and a name seen twice keeps its last value; an
            // entry missing "name" or "value" throws before the switch.
            switch (name) {
                case "red":
                    this.red = value;
                    break;
                case "green":
                    this.green = value;
                    break;
                case "blue":
                    this.blue = value;
                    break;
                case "alpha":
                    this.alpha = value;
                    break;
                case "lineWidth":
                    this.lineWidth = value;
                    break;
            }
        }

    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }


}
