/*
 * Mutable double-precision point that starts at the origin (0, 0).
 */
package app.geometry;

public final class Point2D {

    public double x;
    public double y;

    public Point2D () {
        super ();
        this.x = 0.0d;
        this.y = 0.0d;
    }
}
