/*
 * HUD module that redraws the world's sidebar scoreboard in a box of its own. render takes the
 * objective in the sidebar slot and returns before drawing anything when none is set. It then
 * draws a translucent background sized to the rows, a centred title, and one row per score with
 * the name on the left and the points aligned right. renderHud draws a one-row sample in the same
 * layout.
 */
package me.obsaro.urban.client.module.impl;

import java.awt.Color;
import java.util.List;

import me.obsaro.urban.client.module.Module;
import me.obsaro.urban.client.utils.GuiUtils;

import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;

/**
 * Draws the world's sidebar objective: its title, then each score's name with its points on the
 * right, highest first.
 */
public class ScoreboardMod extends Module {

    public ScoreboardMod() {
        super("Scoreboard", "Displays the scoreboard", true);
    }

    @Override
    public void render() {
        // Display slot 1 is the sidebar
        ScoreObjective objective = mc.theWorld.getScoreboard().getObjectiveInDisplaySlot(1);
        if (objective == null) return;

        List<Score> scores = mc.theWorld.getScoreboard().getSortedScores(objective);
        // There is one row per score, plus the title row, plus 2 of padding. With 5 scores and a
        // font height of 9, that is 6 × 9 + 2 = 56.
        float height = (scores.size() + 1) * fr.FONT_HEIGHT + 2;
        GuiUtils.drawRect(getX(), getY(), getX() + getWidth(), getY() + height, new Color(0, 0, 0, 80).getRGB());
        fr.drawStringWithShadow(objective.getDisplayName(), getX() + getWidth() / 2 - fr.getStringWidth(objective.getDisplayName()) / 2, getY() + 1, -1);

        float y = getY() + 1 + fr.FONT_HEIGHT;
        // getSortedScores lists scores lowest first, so walking backwards puts the highest score
        // at the top.
        for (int i = scores.size() - 1; i >= 0; i--) {
            Score score = scores.get(i);
            String points = "\u00A7c" + score.getScorePoints();
            fr.drawStringWithShadow(score.getPlayerName(), getX() + 2, y, -1);
            // The right edge, minus 2 of padding, minus the text's width, makes the points end
            // flush with the box.
            fr.drawStringWithShadow(points, getX() + getWidth() - 2 - fr.getStringWidth(points), y, -1);
            y += fr.FONT_HEIGHT;
        }
        super.render();
    }

    @Override
    public void renderHud(float mouseX, float mouseY) {
        super.renderHud(mouseX, mouseY);
        fr.drawStringWithShadow("Scoreboard", getX() + getWidth() / 2 - fr.getStringWidth("Scoreboard") / 2, getY() + 1, -1);
        fr.drawStringWithShadow("Player", getX() + 2, getY() + 1 + fr.FONT_HEIGHT, -1);
        fr.drawStringWithShadow("\u00A7c1", getX() + getWidth() - 2 - fr.getStringWidth("\u00A7c1"), getY() + 1 + fr.FONT_HEIGHT, -1);
    }

    @Override
    public float getWidth() {
        return 100;
    }

    @Override
    public float getHeight() {
        return 90;
    }
}
