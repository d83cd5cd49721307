/*
 * Lists the selected resource packs in a translucent box, each name beside its pack icon, from the
 * last entry down to the first. Icons are turned into dynamic textures, registered with the
 * texture manager and cached in lists indexed like the repository entries. They are rebuilt when
 * the selection changes. In the editor the module only resizes its drag area.
 */
package me.obsaro.urban.client.module.impl;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.utils.GuiUtils;
import me.obsaro.urban.client.utils.ResourceUtils;

import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.ResourcePackRepository;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.StringUtils;

public class ResourcePackMod extends Module {

    public ResourcePackMod() {
        super("Resource Pack Display", "Displays the current resource packs", true);
    }

    /**
     * These two lists run in parallel: element j of each belongs to repository entry j.
     */
    ArrayList<DynamicTexture> dynamicTextures = new ArrayList<>();
    ArrayList<ResourceLocation> resourceLocations = new ArrayList<>();
    // The selected packs the icons were built for
    List<?> loadedPacks = new ArrayList<>();
    /**
     * Setting this to false forces the icons to be rebuilt on the next render.
     */
    public boolean hasAddedTexture = false;

    @Override
    public void render() {
        super.render();

        GuiUtils.drawRect(getX(), getY(), getX() + getWidth(), getY() + getHeight(), new Color(0, 0, 0, 100).getRGB());

        int yAdd = 0;

        // Icons are built on the first render and again whenever the selected packs change.
        List<?> packs = mc.getResourcePackRepository().getRepositoryEntries();
        // List equality compares entries in order, so reordering packs also triggers a rebuild.
        if (!hasAddedTexture || !packs.equals(loadedPacks)) {
            dynamicTextures.clear();
            resourceLocations.clear();
            // Icons are loaded in index order so each pack's icon sits at the pack's own index
            for (int j = 0; j < mc.getResourcePackRepository().getRepositoryEntries().size(); j++) {
                try {
                    dynamicTextures.add(ResourceUtils.getResourcePackImg(j));
                } catch (Exception ex) {
                    // Any exception while loading an icon falls back to the game's missing texture
                    // instead of leaving a gap.
                    dynamicTextures.add(TextureUtil.missingTexture);
                }
                resourceLocations.add(mc.getTextureManager().getDynamicTextureLocation("texturepackicon", dynamicTextures.get(j)));
            }
            loadedPacks = packs;
            hasAddedTexture = true;
        }

        // Walks from the last entry down at 18 pixels per row, so entry 0 is drawn at the bottom.
        // With three packs, entry 2 is at y+6, entry 1 at y+24 and entry 0 at y+42.
        for (int i = mc.getResourcePackRepository().getRepositoryEntries().size() - 1; i >= 0; i--) {
            ResourcePackRepository.Entry e = mc.getResourcePackRepository().getRepositoryEntries().get(i);
            // Collapses runs of whitespace and removes ".zip" from the shown name.
            String s = StringUtils.normalizeSpace(e.getResourcePackName()).replace(".zip", "");

            fr.drawStringWithShadow(s, getX() + 20, getY() + 6 + yAdd, -1);

            GuiUtils.drawTexture(resourceLocations.get(i), getX() + 1, getY() + 1.5f + yAdd, 16, 16);

            yAdd += 18;
        }
    }

    @Override
    public void renderHud(float mouseX, float mouseY) {
        super.renderHud(mouseX, mouseY);

        draggableModule.setWidth(getWidth());
        draggableModule.setHeight(getHeight());

    }

    @Override
    public float getWidth() {
        // With no packs the box is 70 wide; otherwise the loop returns on its first entry, giving
        // that name's width plus 30.
        if (mc.getResourcePackRepository().getRepositoryEntries().size() == 0) {
            return 70;
        } else {
            for (ResourcePackRepository.Entry e : mc.getResourcePackRepository().getRepositoryEntries()) {
                String s = StringUtils.normalizeSpace(e.getResourcePackName()).replace(".zip", "");
                return fr.getStringWidth(s) + 30;
            }
        }
        return 10;
    }

    @Override
    public float getHeight() {
        // Each pack gets the font height plus 10, and an empty list still reserves one row.
        if (mc.getResourcePackRepository().getRepositoryEntries().size() == 0) {
            return fr.FONT_HEIGHT + 10;
        } else {
            return (fr.FONT_HEIGHT + 10) * mc.getResourcePackRepository().getRepositoryEntries().size();
        }
    }
}
