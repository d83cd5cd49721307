/*
 * Keeps every module's settings in Urban/Modules.json and applies them again at start-up. save has
 * each module of the module manager fill a fresh JsonObject through saveSettings and writes the
 * objects as one array. load indexes the stored objects by their "name" field, then walks the same
 * module list and either hands each module its object through loadSettings or calls
 * setDefaultSettings. The two methods agree only through that "name" field, so it must be spelled
 * the same way on both sides.
 */
package me.obsaro.urban.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.utils.Logger;

/**
 * Stores every module's settings as a pretty-printed JSON array, one object per module as its
 * saveSettings writes it.
 */
public class ModuleConfig {

    public final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    public final File file = new File("Urban/Modules.json");

    // Saves all modules to the config file
    public void save() {
        // The array follows the module manager's order. load does not depend on that order,
        // because it matches modules by name.
        JsonArray modules = new JsonArray();
        for (Module module : UrbanClient.getInstance().moduleManager.getModules()) {
            JsonObject moduleJson = new JsonObject();
            module.saveSettings(moduleJson);
            modules.add(moduleJson);
        }

        // The Urban folder is created on the first save, because FileWriter cannot create missing
        // directories.
        if (!this.file.getParentFile().exists()) {
            this.file.getParentFile().mkdirs();
        }

        try {
            FileWriter fw = new FileWriter(this.file.getPath());
            fw.write(this.gson.toJson(modules));
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Hands each module its saved settings; a module with none saved gets its defaults
    public void load() {
        // Stays empty when the file is missing or holds no array, and the loop below then gives
        // every module its defaults.
        Map<String, JsonObject> saved = new HashMap<>();

        if (this.file.exists()) {
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(this.file.getPath()))) {
                JsonArray modules = gson.fromJson(bufferedReader, JsonArray.class);
                if (modules != null) {
                    for (JsonElement module : modules) {
                        // A later object with the same name replaces an earlier one, so for
                        // duplicates the last one wins.
                        saved.put(module.getAsJsonObject().get("name").getAsString(), module.getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.warn("No module settings found, using defaults");
        }

        for (Module module : UrbanClient.getInstance().moduleManager.getModules()) {
            // The name as Module.saveSettings writes it
            JsonObject settings = saved.get(module.getName().toLowerCase().replaceAll(" ", "-"));
            // A module named "Armor Status" is looked up under "armor-status". A module with no
            // match, such as one not present at the last save, falls back to its defaults.
            if (settings != null) {
                module.loadSettings(settings);
            } else {
                module.setDefaultSettings();
            }
        }
    }
}
