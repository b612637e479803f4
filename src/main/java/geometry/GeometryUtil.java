package geometry;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Point arithmetic for the annotation shapes. Angles are in degrees, measured as in screen
 * coordinates (y grows downwards), so 90 points down.
 */
public final class GeometryUtil {

    private GeometryUtil() {
    }

    /** The point at distance length from origin, in the direction angle. */
    public static PointF pointAt(float length, float angle, PointF origin) {
        double radians = Math.toRadians(angle);
        return new PointF(
                (float) (origin.x + length * Math.cos(radians)),
                (float) (origin.y + length * Math.sin(radians)));
    }

    /** Turns point about (centerX, centerY) by angle degrees, in place. */
    public static void rotatePoint(float centerX, float centerY, float angle, PointF point) {
        double radians = Math.toRadians(angle);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        float dx = point.x - centerX;
        float dy = point.y - centerY;
        point.set((float) (centerX + dx * cos - dy * sin), (float) (centerY + dx * sin + dy * cos));
    }

    /** The point halfway between a and b. */
    public static PointF midpoint(PointF a, PointF b) {
        return new PointF((a.x + b.x) / 2f, (a.y + b.y) / 2f);
    }

    public static void drawLine(Canvas canvas, PointF from, PointF to, Paint paint) {
        canvas.drawLine(from.x, from.y, to.x, to.y, paint);
    }

    /** The angle at vertex between the rays to a and to c, in degrees from 0 to 180. */
    public static double angleBetween(PointF a, PointF vertex, PointF c) {
        double first = Math.atan2(a.y - vertex.y, a.x - vertex.x);
        double second = Math.atan2(c.y - vertex.y, c.x - vertex.x);
        double degrees = Math.abs(Math.toDegrees(first - second));
        return degrees > 180 ? 360 - degrees : degrees;
    }

    /**
     * Moves point onto the ray from anchor in direction angle, keeping the part of its distance
     * that lies along that ray. cornerAngle is the angle at point between its fixed edge and
     * anchor, as angleBetween gives it; 90 keeps point where it is when it already lies on the ray.
     */
    public static void placeAtAngle(float cornerAngle, float angle, PointF anchor, PointF point) {
        double distance = Math.hypot(point.x - anchor.x, point.y - anchor.y)
                * Math.sin(Math.toRadians(cornerAngle));
        double radians = Math.toRadians(angle);
        point.set((float) (anchor.x + distance * Math.cos(radians)),
                (float) (anchor.y + distance * Math.sin(radians)));
    }
}
