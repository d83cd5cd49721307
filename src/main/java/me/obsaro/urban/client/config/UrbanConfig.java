/*
 * Stores and restores which theme is selected, as a one-element JSON array whose object holds that
 * theme's name under selected-theme. Load matches that name against the themes already in the
 * theme manager, so it must run after ThemeConfig.load.
 */
package me.obsaro.urban.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.theme.Theme;

public class UrbanConfig {

    public final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    public final File file = new File("Urban/Global-Settings.json");

    // Saves current theme when game shuts down
    public void save() {

        JsonArray settings = new JsonArray();

        JsonObject themesettings = new JsonObject();

        // getCurrentTheme must return a theme here. Only its name is stored, so a theme renamed
        // before the next load will not be matched.
        themesettings.addProperty("selected-theme", UrbanClient.getInstance().themeManager.getCurrentTheme().getName());

        settings.add(themesettings);

        if (!this.file.getParentFile().exists()) {
            this.file.getParentFile().mkdirs();
        }

        try {
            this.file.createNewFile();
            FileWriter fw = new FileWriter(this.file.getPath());
            fw.write(this.gson.toJson(settings));
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Loads the settings when the client starts up
    public void load() {
        try {
            // If the file is absent, FileReader throws FileNotFoundException, which is an
            // IOException. The catch then prints it and the theme manager keeps whatever theme it
            // already had.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(this.file.getPath()));


            JsonArray settings = gson.fromJson(bufferedReader, JsonArray.class);
            bufferedReader.close();
            if (!(settings == null || settings.isJsonNull())) {

                // Only element 0 is read; an empty array throws IndexOutOfBoundsException here.
                JsonObject themesettings = settings.get(0).getAsJsonObject(); // Gets the first setting

                // Loops through all themes and sets the current theme to the saved theme
                for(Theme theme : UrbanClient.getInstance().themeManager.getThemes()) {
                    // Every theme with a matching name is set in turn, so if names repeat the last
                    // one in the list wins. When nothing matches, the current theme is left
                    // unchanged.
                    if(themesettings.get("selected-theme").getAsString().equals(theme.getName())) {
                        UrbanClient.getInstance().themeManager.setTheme(theme);
                    }
                }


            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
