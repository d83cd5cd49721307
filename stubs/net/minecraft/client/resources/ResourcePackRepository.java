/*
 * Stand-in for Minecraft 1.8.9's resource pack repository: the selected packs are the zip files in
 * the game's resourcepacks folder, in name order.
 */
package net.minecraft.client.resources;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourcePackRepository {
    private final File dirResourcepacks;

    public ResourcePackRepository(File dirResourcepacksIn) {
        this.dirResourcepacks = dirResourcepacksIn;
    }

    public File getDirResourcepacks() {
        return dirResourcepacks;
    }

    public List<Entry> getRepositoryEntries() {
        List<Entry> entries = new ArrayList<>();
        // Folder packs are left out here; 1.8.9 also lists folders holding pack.mcmeta.
        File[] files = dirResourcepacks.listFiles((dir, name) -> name.endsWith(".zip"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) entries.add(new Entry(file));
        }
        return entries;
    }

    public static class Entry {
        private final File resourcePackFile;

        private Entry(File resourcePackFileIn) {
            this.resourcePackFile = resourcePackFileIn;
        }

        public String getResourcePackName() {
            return resourcePackFile.getName();
        }

        // The same pack file is the same entry, whichever listing it came from
        @Override
        public boolean equals(Object obj) {
            return obj instanceof Entry && ((Entry) obj).resourcePackFile.equals(resourcePackFile);
        }
    }
}
