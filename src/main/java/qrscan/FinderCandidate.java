package qrscan;

/**
 * A possible finder pattern of a QR code: its center, the estimated size of one module around
 * it, and how many scans have confirmed it.
 */
public final class FinderCandidate {
    public final float x;
    public final float y;
    public final float estimatedModuleSize;
    public final int count;

    public FinderCandidate(float x, float y, float estimatedModuleSize, int count) {
        this.x = x;
        this.y = y;
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ") size " + estimatedModuleSize + " x" + count;
    }
}
