package geometry;

/**
 * A point in image coordinates found by a barcode decoder or detector.
 */
public class GridPoint {

    public final float x;

    public final float y;

    public GridPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "(" + x + ',' + y + ')';
    }
}
