/* Stand-in for Minecraft 1.8.9's score: a line of an objective and its points. */
package net.minecraft.scoreboard;

public class Score {
    private final String scorePlayerName;
    private int scorePoints;

    public Score(String playerName) {
        this.scorePlayerName = playerName;
    }

    public String getPlayerName() {
        return scorePlayerName;
    }

    public int getScorePoints() {
        return scorePoints;
    }

    public void setScorePoints(int points) {
        this.scorePoints = points;
    }
}
