package me.obsaro.urban.client.theme;

import java.util.ArrayList;

import me.obsaro.urban.client.window.AbstractWindow;

public class ThemeManager {

    public ArrayList<Theme> themes = new ArrayList<>();
    public Theme currentTheme;


    /**
     * Set the theme to a theme
     * @param theme set the current theme to theme
     */
    public void setTheme(Theme theme){
        // The theme does not need to be in the list. With a null theme, currentTheme is set first,
        // and then the getBackgroundColor call throws.
        currentTheme = theme;
        AbstractWindow.setBackgroundColor(theme.getBackgroundColor());
        AbstractWindow.setFontColor(theme.getFontColor());
        AbstractWindow.setSecondaryColor(theme.getAccentColor());
    }

    /**
     * Adds a theme to the themes list and makes it the current theme, unless a theme with the same name exists
     * @param theme the theme to add to the list
     */
    public void addTheme(Theme theme){
        // Names are compared case-sensitively. A duplicate is ignored silently and the current
        // theme stays the same.
        boolean allowAdd = true;
        for(Theme t : themes){
            if(t.getName().equals(theme.getName())){
                allowAdd = false;
                break;
            }
        }

        if(allowAdd){
            themes.add(theme);
            // Every theme that is successfully added becomes the current theme, so the last one
            // added is the active one.
            setTheme(theme);
        }
    }

    /**
     * Gets the arraylist of themes
     * @return themes
     */
    public ArrayList<Theme> getThemes() {
        // Returns the live list. Adding to it directly skips the name check and does not apply the
        // theme.
        return themes;
    }

    /**
     *
     * @return currentTheme
     */
    public Theme getCurrentTheme(){
        return currentTheme;
    }
}
