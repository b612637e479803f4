/*
 * Holds a named 2D offset and orders vectors by their Euclidean length.
 */
package app.analytics2;

public final class Vector2D implements Comparable {

    public final String name;
    public final float dx;
    public final float dy;

    /**
     * Parameters arrive as dy and then dx: new Vector2D("a", 3, 4) has dy 3 and dx 4, so its
     * magnitude is 5.
     */
    public Vector2D(String name, float dy, float dx) {
        this.name = name;
        this.dx = dx;
        this.dy = dy;
    }

    public final float magnitude() {
        return (float)Math.sqrt((double)(this.dx * this.dx + this.dy * this.dy));
    }

    @Override
    public final int compareTo(Object other) {
        Vector2D otherVector = (Vector2D)other;
        if (this.magnitude() > otherVector.magnitude()) {
            return 1;
        }
        this.magnitude();
        otherVector.magnitude();
        // The result matches Float.compare, so equal lengths give 0 and NaN sorts highest.
        return Float.compare(this.magnitude(), otherVector.magnitude());
    }
}
