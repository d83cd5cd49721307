package me.obsaro.urban.client.theme;

import java.awt.Color;

/**
 * A named set of colors. Changing a color here does not reach the windows until
 * ThemeManager.setTheme is called with this theme again.
 */
public class Theme {

    private Color backgroundColor;
    private Color accentColor;
    private Color fontColor;
    /**
     * The name is the key that ThemeManager.addTheme checks for duplicates. Because the field is
     * public, a name can be changed after the theme is added, and no duplicate check runs again.
     */
    public String name;

    /**
     *
     * @param name  the name of the theme
     * @param background  the theme background color
     * @param accent   the theme accent color
     * @param fontColor   the theme font color
     */
    public Theme(String name, Color background, Color accent, Color fontColor) {
        // Colors are stored as given. Passing null is not rejected here.
        this.name = name;
        this.backgroundColor = background;
        this.accentColor = accent;
        this.fontColor = fontColor;
    }

    /**
     * Grabs the background color
     * @return backgroundColor
     */
    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Grabs the accent color
     * @return accentColor
     */
    public Color getAccentColor() {
        return accentColor;
    }

    /**
     * Grabs the font color
     * @return fontColor
     */
    public Color getFontColor() {
        return fontColor;
    }

    /**
     * Sets the background color
     * @param backgroundColor the color to set the background color to
     */
    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Sets the accent color
     * @param accentColor the color to set the accent color to
     */
    public void setAccentColor(Color accentColor) {
        this.accentColor = accentColor;
    }

    /**
     * Sets the font color
     * @param fontColor the color to set the font color to
     */
    public void setFontColor(Color fontColor) {
        this.fontColor = fontColor;
    }

    /**
     * Gets the name of the theme
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name to the String
     * @param name String name
     */
    public void setName(String name) {
        this.name = name;
    }
}
