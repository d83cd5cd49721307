/*
 * Renders text from a TrueType font by baking glyphs into one 512×512 texture when the renderer is
 * built. The constructor draws characters 0 to 255 into an image with AWT, records each glyph's
 * cell, then registers the image with the game's texture manager. drawString binds that texture
 * and draws one textured quad per character. getStringWidth and getHeight halve the AWT metrics in
 * the same way drawString halves the glyph sizes, so layout done with them matches what is drawn.
 */
package me.obsaro.urban.client.utils.ui.font;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import me.obsaro.urban.client.utils.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;

/**
 * Draws text in a TrueType font from the assets. The first 256 characters are drawn once into a
 * texture at the given size and drawn from it at half that size, so text stays sharp on scaled
 * menus; widths and height are the AWT font metrics, halved to match.
 */
public class UCFontRenderer {

    private static final int TEXTURE_SIZE = 512;

    private final ResourceLocation texture;
    private final FontMetrics metrics;
    private final int[] glyphX = new int[256];
    private final int[] glyphY = new int[256];
    private final int[] glyphWidth = new int[256];

    public UCFontRenderer(ResourceLocation fontLocation, float size) {
        Font font;
        // The resource location maps to /assets/<domain>/<path> on the classpath. A missing
        // resource or a bad font makes the constructor throw IllegalStateException.
        try (InputStream in = UCFontRenderer.class.getResourceAsStream("/assets/" + fontLocation.getResourceDomain() + "/" + fontLocation.getResourcePath())) {
            if (in == null) throw new IOException("not found");
            font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(size);
        } catch (IOException | FontFormatException e) {
            throw new IllegalStateException("Cannot load font " + fontLocation, e);
        }

        BufferedImage image = new BufferedImage(TEXTURE_SIZE, TEXTURE_SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setFont(font);
        graphics.setColor(Color.WHITE);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // The metrics come from the Graphics2D after the font and hints are set, so they describe
        // the glyphs drawn below.
        metrics = graphics.getFontMetrics();

        // Glyphs are laid out in rows of the font's line height
        int x = 0;
        int y = 0;
        for (char c = 0; c < 256; c++) {
            glyphWidth[c] = metrics.charWidth(c);
            // A glyph that would cross the right edge starts a new row, one line height lower, at
            // x 0.
            if (x + glyphWidth[c] > TEXTURE_SIZE) {
                x = 0;
                y += metrics.getHeight();
            }
            glyphX[c] = x;
            glyphY[c] = y;
            // drawString positions text by its baseline, so the ascent is added to put the top of
            // the glyph at y.
            graphics.drawString(String.valueOf(c), x, y + metrics.getAscent());
            // One pixel of gap separates each glyph's cell from the next.
            x += glyphWidth[c] + 1;
        }
        graphics.dispose();

        // Registering the image gives a location that bindTexture in drawString can use.
        texture = Minecraft.getMinecraft().getTextureManager().getDynamicTextureLocation("ucfont", new DynamicTexture(image));
    }

    public void drawString(String text, float x, float y, int color) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        // The colour is set once. drawTexturedQuad never changes it, so it tints every glyph quad.
        GuiUtils.glColor(color);
        for (char c : text.toCharArray()) {
            // Characters outside the baked range are skipped without moving x, the same as in
            // getStringWidth.
            if (c >= 256) continue;
            // The quad is drawn at half the baked size, while its texture coordinates cover the
            // full cell. A glyph 20 pixels wide in the texture is drawn 10 wide.
            GuiUtils.drawTexturedQuad(x, y, glyphWidth[c] / 2f, metrics.getHeight() / 2f,
                    glyphX[c] / (float) TEXTURE_SIZE, glyphY[c] / (float) TEXTURE_SIZE,
                    (glyphX[c] + glyphWidth[c]) / (float) TEXTURE_SIZE, (glyphY[c] + metrics.getHeight()) / (float) TEXTURE_SIZE);
            x += glyphWidth[c] / 2f;
        }
    }

    public void drawCenteredString(String text, float x, float y, int color) {
        drawString(text, x - getStringWidth(text) / 2f, y, color);
    }

    public int getStringWidth(String text) {
        int width = 0;
        for (char c : text.toCharArray()) {
            if (c < 256) width += glyphWidth[c];
        }
        // The widths are summed first, then halved with integer division. Glyph widths 7 and 8
        // total 15 and report 7.
        return width / 2;
    }

    public int getHeight() {
        // Ascent plus descent leaves out the font's leading, so this is the drawn text height, not
        // the row height used in the texture.
        return (metrics.getAscent() + metrics.getDescent()) / 2;
    }
}
