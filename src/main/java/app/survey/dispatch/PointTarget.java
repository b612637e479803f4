package app.survey.dispatch;

/**
 * Receives a point of the map (screen coordinates) once it is handled.
 */
public interface PointTarget {
    void onPoint(float x, float y);
}
