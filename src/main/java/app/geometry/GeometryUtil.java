package app.geometry;

import android.graphics.PointF;

/**
 * Plane geometry for the annotation shapes.
 */
public final class GeometryUtil {

    private GeometryUtil() {
    }

    /**
     * The point at distance from center in the direction angle (degrees, clockwise from the x
     * axis in screen coordinates, where y grows downwards).
     */
    public static PointF pointAt(float distance, float angle, PointF center) {
        double radians = Math.toRadians(angle);
        return new PointF((float) (center.x + distance * Math.cos(radians)), (float) (center.y + distance * Math.sin(radians)));
    }
}
