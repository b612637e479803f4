package app.camera;

import android.graphics.Rect;

/**
 * How camera frames map onto a preview surface: the crop of the buffer that is shown, the
 * rotation that turns it upright, and the display rotation it was computed for.
 */
public final class TransformInfo {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;

    public TransformInfo(Rect cropRect, int rotationDegrees, int targetRotation) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    @Override
    public final String toString() {
        return "TransformationInfo{cropRect=" + this.cropRect + ", rotationDegrees=" + this.rotationDegrees + ", targetRotation=" + this.targetRotation + "}";
    }
}
