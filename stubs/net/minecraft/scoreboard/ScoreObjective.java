/* Stand-in for Minecraft 1.8.9's scoreboard objective: its shown name. */
package net.minecraft.scoreboard;

public class ScoreObjective {
    private String displayName;

    public ScoreObjective(String name) {
        this.displayName = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }
}
