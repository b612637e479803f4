package app.camera;

import java.util.LinkedHashSet;

/**
 * Collects the requirements of a CameraSelection; they are kept in the order they were added.
 */
public final class SelectionBuilder {
    public final LinkedHashSet filters = new LinkedHashSet();

    /** Requires the given lens facing (1 back, 0 front). */
    public final SelectionBuilder requireLensFacing(int lensFacing) {
        this.filters.add(new androidx.camera.core.impl.r0_2(lensFacing));
        return this;
    }

    public final CameraSelection build() {
        return new CameraSelection(this.filters);
    }
}
