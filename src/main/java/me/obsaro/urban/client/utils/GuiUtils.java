/*
 * Immediate-mode OpenGL drawing helpers for the client's screens and HUD modules. Every filled or
 * outlined rectangle, rounded or not, ends up in drawShape. drawShape traces four quarter-circle
 * corners as one polygon or line loop, so a zero radius collapses each corner to one repeated
 * point. Textured drawing ends up in drawTexturedQuad, which maps the currently bound texture onto
 * a box. Both paths set blending themselves and leave texturing enabled when they finish.
 */
package me.obsaro.urban.client.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Drawing helpers for the client's menus and modules. Colours are ARGB ints; rounded shapes take
 * their corners from the top left, clockwise.
 */
public class GuiUtils {

    public static void drawRect(float left, float top, float right, float bottom, int color) {
        drawRoundedRect(left, top, right, bottom, 0, color);
    }

    public static void drawRoundedRect(float x1, float y1, float x2, float y2, float radius, int color) {
        drawSelectRoundedRect(x1, y1, x2, y2, radius, radius, radius, radius, color);
    }

    public static void drawSelectRoundedRect(float x1, float y1, float x2, float y2, float topLeft, float topRight, float bottomRight, float bottomLeft, int color) {
        drawShape(GL11.GL_POLYGON, x1, y1, x2, y2, topLeft, topRight, bottomRight, bottomLeft, color);
    }

    public static void drawRoundedOutline(float x1, float y1, float x2, float y2, float radius, float lineWidth, int color) {
        // Line width is global GL state, so it stays in effect for lines drawn after this call.
        GL11.glLineWidth(lineWidth);
        drawShape(GL11.GL_LINE_LOOP, x1, y1, x2, y2, radius, radius, radius, radius, color);
    }

    public static void drawOutline(float x1, float y1, float x2, float y2, float lineWidth, int color) {
        drawRoundedOutline(x1, y1, x2, y2, 0, lineWidth, color);
    }

    // Draws the image at folder/file with its centre at x, y
    public static void drawScaledLogo(float x, float y, float size, String folder, String file) {
        // With size 40 at 100, 100, the image covers 80 to 120 on both axes.
        drawTexture(new ResourceLocation(folder + "/" + file), x - size / 2, y - size / 2, size, size);
    }

    public static void drawTexture(ResourceLocation texture, float x, float y, float width, float height) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        // Texture coordinates 0 to 1 stretch the whole image over the box.
        drawTexturedQuad(x, y, width, height, 0, 0, 1, 1);
    }

    // Part of the bound 256x256 texture, as Gui.drawTexturedModalRect
    public static void drawTexturedModalRect(float x, float y, int textureX, int textureY, int width, int height) {
        // Dividing by 256 turns pixel offsets into 0 to 1 coordinates. textureX 32 with width 16
        // gives u from 0.125 to 0.1875.
        drawTexturedQuad(x, y, width, height, textureX / 256f, textureY / 256f, (textureX + width) / 256f, (textureY + height) / 256f);
    }

    // The bound texture's part u0,v0 to u1,v1 (0 to 1) drawn in the given box
    public static void drawTexturedQuad(float x, float y, float width, float height, float u0, float v0, float u1, float v1) {
        // No colour is set here, so the current GL colour tints the texture. UCFontRenderer relies
        // on this to colour its glyphs.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Vertices go top left, bottom left, bottom right, top right, each paired with the
        // matching texture corner.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u0, v0);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(u0, v1);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f(u1, v1);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f(u1, v0);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
    }

    public static void glColor(int color) {
        // Unpacks an ARGB int into 0 to 1 channels. For example, 0x80FF0000 gives red 1, green 0,
        // blue 0 and alpha about 0.5.
        GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >> 24 & 255) / 255f);
    }

    private static void drawShape(int mode, float x1, float y1, float x2, float y2, float topLeft, float topRight, float bottomRight, float bottomLeft, int color) {
        GL11.glEnable(GL11.GL_BLEND);
        // Texturing is turned off so the shape takes the flat colour from glColor instead of
        // sampling whatever texture is bound.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        glColor(color);
        GL11.glBegin(mode);
        // Each corner's centre is inset by its own radius. The angles 180, 270, 0 and 90 give the
        // top-left, top-right, bottom-right and bottom-left arcs, in that order, with y pointing
        // down.
        drawCorner(x1 + topLeft, y1 + topLeft, topLeft, 180);
        drawCorner(x2 - topRight, y1 + topRight, topRight, 270);
        drawCorner(x2 - bottomRight, y2 - bottomRight, bottomRight, 0);
        drawCorner(x1 + bottomLeft, y2 - bottomLeft, bottomLeft, 90);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    // A quarter circle around cx, cy from startAngle (degrees, y pointing down)
    private static void drawCorner(float cx, float cy, float radius, int startAngle) {
        // Steps of 10 degrees, with both ends included, give 10 points per corner. Straight edges
        // join the last point of one corner to the first point of the next.
        for (int angle = startAngle; angle <= startAngle + 90; angle += 10) {
            GL11.glVertex2f(cx + radius * (float) Math.cos(Math.toRadians(angle)), cy + radius * (float) Math.sin(Math.toRadians(angle)));
        }
    }
}
