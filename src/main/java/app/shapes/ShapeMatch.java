package app.shapes;

/**
 * How well a sampled stroke fits one template: score from 0 (nothing in common) to 1 (the same
 * cells), the template's angle, the stroke's cells in each half of the grid (top, bottom, left,
 * right), the share of the stroke outside the template's columns (overflowX) and rows
 * (overflowY), the stroke's mean distance from the template in tenths of a cell (spread), and
 * the stroke's size against the grid (scale). Matches order by score.
 */
public final class ShapeMatch implements Comparable<ShapeMatch> {
    public float score;
    public int angle;
    public int topCount;
    public int bottomCount;
    public int leftCount;
    public int rightCount;
    public float overflowX;
    public float overflowY;
    public float spread;
    public float scale = 1f;

    @Override
    public int compareTo(ShapeMatch other) {
        return Float.compare(score, other.score);
    }
}
