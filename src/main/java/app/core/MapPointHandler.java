/*
 * Abstract callback that receives an x, y point together with a PointTarget.
 */
package app.core;

import app.survey.dispatch.PointTarget;

public abstract class MapPointHandler {
    public abstract void handlePoint(float x, float y, PointTarget target);
}
