package app.dispatch4;

import java.util.Comparator;

import app.dash.Candidate;

/**
 * Orders candidates by priority, the best (lowest) first, and candidates of equal priority by
 * location. kind tells the comparator's users apart; 4 is the order of the weighted candidate choice.
 */
public final class ScoreComparator implements Comparator<Object> {
    public final int kind;

    public ScoreComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Candidate a = (Candidate) first;
        Candidate b = (Candidate) second;
        int byPriority = Integer.compare(a.priority, b.priority);
        return byPriority != 0 ? byPriority : a.location.compareTo(b.location);
    }
}
