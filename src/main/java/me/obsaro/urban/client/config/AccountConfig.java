/*
 * Writes the client's account list to Urban/Accounts.json and reads it back at start-up. save
 * walks UrbanClient.accounts and keeps only each username, so an account is stored as its name
 * alone. load turns each stored object back into an Account and passes it to
 * UrbanClient.addAccount. The two methods share nothing but the file path and the pretty-printing
 * Gson instance.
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

import me.obsaro.urban.UrbanClient;
import me.obsaro.urban.client.utils.Account;
import me.obsaro.urban.client.utils.Logger;

/**
 * Stores the signed-in accounts as a pretty-printed JSON array, one object per account.
 */
public class AccountConfig {

    public final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    public final File file = new File("Urban/Accounts.json");

    // Saves all accounts to the config file
    public void save() {
        // Only the username goes into each entry, since it is the one field Account holds.
        JsonArray accounts = new JsonArray();
        for (Account account : UrbanClient.accounts) {
            JsonObject accountJson = new JsonObject();
            accountJson.addProperty("username", account.getUsername());
            accounts.add(accountJson);
        }

        // The Urban folder is created on the first save, because FileWriter cannot create missing
        // directories.
        if (!this.file.getParentFile().exists()) {
            this.file.getParentFile().mkdirs();
        }

        try {
            // The file is replaced as a whole, so an account dropped from the list also drops out
            // of the file.
            FileWriter fw = new FileWriter(this.file.getPath());
            fw.write(this.gson.toJson(accounts));
            fw.flush();
            fw.close();
        } catch (IOException e) {
            // A failed write is only printed, and the accounts in memory stay as they are.
            e.printStackTrace();
        }
    }

    // Loads the accounts when the client starts up; none are stored on the first start
    public void load() {
        if (!this.file.exists()) {
            Logger.warn("No accounts found");
            return;
        }

        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(this.file.getPath()))) {
            // Gson returns null for an empty file, so the next line leaves without adding
            // anything.
            JsonArray accounts = gson.fromJson(bufferedReader, JsonArray.class);
            if (accounts == null) return;

            for (JsonElement account : accounts) {
                // Each account goes through addAccount rather than straight into the list.
                UrbanClient.getInstance().addAccount(new Account(account.getAsJsonObject().get("username").getAsString()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
