package detection;

import geometry.GridPoint;

/**
 * A point found by the barcode detector; the same point type as the decoders use.
 */
public final class DetectedPoint extends GridPoint {

    public DetectedPoint(float x, float y) {
        super(x, y);
    }
}
