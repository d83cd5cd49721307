package me.obsaro.urban.client.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.ResourcePackRepository;

/**
 * Textures made from the game's resource packs and servers.
 */
public class ResourceUtils {

    // The pack.png of the selected resource pack at index; throws when the pack has none
    public static DynamicTexture getResourcePackImg(int index) throws IOException {
        ResourcePackRepository repository = Minecraft.getMinecraft().getResourcePackRepository();
        // The index is into the selected packs. An index out of range throws
        // IndexOutOfBoundsException.
        String packName = repository.getRepositoryEntries().get(index).getResourcePackName();

        // Only zipped packs open here. A pack that is a folder makes ZipFile throw.
        try (ZipFile zip = new ZipFile(new File(repository.getDirResourcepacks(), packName))) {
            ZipEntry icon = zip.getEntry("pack.png");
            if (icon == null) throw new FileNotFoundException(packName + " has no pack.png");
            return new DynamicTexture(ImageIO.read(zip.getInputStream(icon)));
        }
    }

    // The server's icon, sent as base64 PNG; the missing texture when it has none or it can't be read
    public static DynamicTexture getServerTexture(ServerData server) {
        if (server.getBase64EncodedIconData() == null) return TextureUtil.missingTexture;
        try {
            // Bad base64 makes the decoder throw IllegalArgumentException, which the
            // RuntimeException branch takes.
            return new DynamicTexture(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(server.getBase64EncodedIconData()))));
        } catch (IOException | RuntimeException e) {
            return TextureUtil.missingTexture;
        }
    }
}
