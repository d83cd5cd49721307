/* Stand-in for Minecraft 1.8.9's scoreboard: objectives, the one shown in each display slot, and scores. */
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
    /** Display slot 1 is the sidebar. */
    private final ScoreObjective[] objectiveDisplaySlots = new ScoreObjective[19];
    private final Map<ScoreObjective, Map<String, Score>> scores = new LinkedHashMap<>();

    public ScoreObjective addScoreObjective(String name) {
        ScoreObjective objective = new ScoreObjective(name);
        scores.put(objective, new LinkedHashMap<>());
        return objective;
    }

    public void setObjectiveInDisplaySlot(int slot, ScoreObjective objective) {
        objectiveDisplaySlots[slot] = objective;
    }

    public ScoreObjective getObjectiveInDisplaySlot(int slot) {
        return objectiveDisplaySlots[slot];
    }

    public Score getValueFromObjective(String name, ScoreObjective objective) {
        return scores.get(objective).computeIfAbsent(name, Score::new);
    }

    /** Lowest score first, as 1.8.9 sorts them. */
    public List<Score> getSortedScores(ScoreObjective objective) {
        List<Score> sorted = new ArrayList<>(scores.get(objective).values());
        // Equal points keep the order the names were added; 1.8.9 breaks ties by name.
        sorted.sort(Comparator.comparingInt(Score::getScorePoints));
        return sorted;
    }
}
