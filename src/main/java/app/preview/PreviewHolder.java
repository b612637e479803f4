package app.preview;

import android.graphics.Rect;
import android.util.Size;

/**
 * How the camera's output must be transformed to show in the preview view: the crop rect (maybe
 * corrected for a device quirk; originalCropRect as the camera gave it), the rotations, the size
 * of the output and whether it comes from the front camera (then it is mirrored).
 */
public final class PreviewHolder {
    public Rect cropRect;
    public Rect originalCropRect;
    public int rotationDegrees;
    public int targetRotation = -1;
    public Size resolution;
    public boolean frontCamera;

    /** Whether enough is known to draw the preview. */
    public final boolean isReady() {
        return cropRect != null && resolution != null && targetRotation != -1;
    }
}
