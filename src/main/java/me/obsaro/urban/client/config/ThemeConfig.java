/*
 * Writes every theme held by the theme manager to a JSON array file and reads them back into that
 * manager at startup. Each theme is an object with a name and three colours, and each colour is
 * stored as an "r,g,b,a" string that load splits and parses back into an AWT Color. Both methods
 * go through UrbanClient's themeManager, so they depend on startup having created it. When the
 * file is missing or holds no JSON value, a single Default theme is added instead.
 */
package me.obsaro.urban.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.theme.Theme;
import me.obsaro.urban.client.utils.Logger;

public class ThemeConfig {

    /**
     * Pretty printing makes the saved file indented and readable by hand; it does not change what
     * load accepts.
     */
    public final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The path is relative, so it resolves against the process's working directory.
     */
    public final File file = new File("Urban/Urban-Themes.json");

    // Saves all themes to the config file
    public void save() {
        JsonArray themes = new JsonArray();
        for(Theme theme : UrbanClient.getInstance().themeManager.getThemes()) {
            JsonObject themeJson = new JsonObject();
            themeJson.addProperty("name", theme.getName());

            // Channels are joined in red, green, blue, alpha order, and load reads parts 0 to 3 in
            // that same order, so the two must change together. Example: new Color(0, 0, 0, 100)
            // is written as "0,0,0,100".
            String backgroundstring = theme.getBackgroundColor().getRed() + "," +
                    theme.getBackgroundColor().getGreen() + "," +
                    theme.getBackgroundColor().getBlue() + "," +
                    theme.getBackgroundColor().getAlpha();

            themeJson.addProperty("background-color", backgroundstring);

            String accentstring = theme.getAccentColor().getRed() + "," +
                    theme.getAccentColor().getGreen() + "," +
                    theme.getAccentColor().getBlue() + "," +
                    theme.getAccentColor().getAlpha();

            themeJson.addProperty("accent-color", accentstring);

            String fontstring = theme.getFontColor().getRed() + "," +
                    theme.getFontColor().getGreen() + "," +
                    theme.getFontColor().getBlue() + "," +
                    theme.getFontColor().getAlpha();

            themeJson.addProperty("font-color", fontstring);

            themes.add(themeJson);
        }

        // Creates the parent directory if it doesn't exist
        if (!this.file.getParentFile().exists()) {
            // mkdirs creates the Urban folder and any missing parents, so the FileWriter below has
            // a directory to write into.
            this.file.getParentFile().mkdirs();
        }

        try {
            // Opening the FileWriter truncates the file, so it ends up holding only the themes
            // present at save time. An IOException is printed and not rethrown, so shutdown
            // carries on.
            this.file.createNewFile();
            FileWriter fw = new FileWriter(this.file.getPath());
            fw.write(this.gson.toJson(themes));
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // Loading the themes when the client starts up
    public void load() {
        try {
            if(!this.file.exists()) {

                // The Default theme added here exists only in the manager; it reaches disk on the
                // next save.
                Logger.warn("No themes found, creating default themes");

                // Creates default themes if no themes are found
                Theme defaultTheme = new Theme("Default", new Color(0, 0, 0, 100), new Color(20, 20, 20, 120), new Color(200, 200, 200, 255));

                // Add default theme to theme manager
                UrbanClient.getInstance().themeManager.addTheme(defaultTheme);
            }

            // Loading the themes
            BufferedReader bufferedReader = new BufferedReader(new FileReader(this.file.getPath()));

            // Json array to store all the themes
            JsonArray themes = gson.fromJson(bufferedReader, JsonArray.class);
            bufferedReader.close();

            // If there are no themes to load then create default themes
            if(!(themes == null || themes.isJsonNull())) {
                for(JsonElement theme : themes) {
                    JsonObject themeJson = theme.getAsJsonObject();
                    // Every entry needs name, background-color, accent-color and font-color. A
                    // missing key makes get return null, and getAsString then throws a
                    // NullPointerException that the IOException catch does not handle.
                    String name = themeJson.get("name").getAsString();

                    String backgroundstring = themeJson.get("background-color").getAsString();
                    String[] backgroundstringsplit = backgroundstring.split(",");

                    String accentstring = themeJson.get("accent-color").getAsString();
                    String[] accentstringsplit = accentstring.split(",");


                    String fontstring = themeJson.get("font-color").getAsString();
                    String[] fontstringsplit = fontstring.split(",");

                    // Create colors from strings
                    Color backgroundcolor = new Color(Integer.parseInt(backgroundstringsplit[0]), Integer.parseInt(backgroundstringsplit[1]), Integer.parseInt(backgroundstringsplit[2]), Integer.parseInt(backgroundstringsplit[3]));
                    Color accentcolor = new Color(Integer.parseInt(accentstringsplit[0]), Integer.parseInt(accentstringsplit[1]), Integer.parseInt(accentstringsplit[2]), Integer.parseInt(accentstringsplit[3]));
                    Color fontcolor = new Color(Integer.parseInt(fontstringsplit[0]), Integer.parseInt(fontstringsplit[1]), Integer.parseInt(fontstringsplit[2]), Integer.parseInt(fontstringsplit[3]));


                    Theme t = new Theme(name, backgroundcolor, accentcolor, fontcolor);

                    // Themes are added in the order they appear in the file.
                    UrbanClient.getInstance().themeManager.addTheme(t);
                }
            } else {

                Logger.warn("No themes found, creating default themes");

                // Creates default themes if no themes are found
                Theme defaultTheme = new Theme("Default", new Color(0, 0, 0, 100), new Color(20, 20, 20, 120), new Color(200, 200, 200, 255));

                // Add default theme to theme manager
                UrbanClient.getInstance().themeManager.addTheme(defaultTheme);
            }

        } catch (IOException e) {
            // Only I/O failures are caught here; parse errors pass up to the caller.
            e.printStackTrace();
        }
    }
}
