package androidx.camera.core.impl;

import java.util.Collections;
import java.util.List;

/**
 * One output of a camera session: its surface, the surfaces that share it, the physical camera
 * it comes from (null for the logical camera) and its surface group (-1 for none).
 */
public final class e_2 {
    public final g0_2 surface;
    public final List sharedSurfaces;
    public final String physicalCameraId;
    public final int surfaceGroupId;

    public e_2(g0_2 surface, List sharedSurfaces, String physicalCameraId, Integer surfaceGroupId) {
        this.surface = surface;
        this.sharedSurfaces = Collections.unmodifiableList(sharedSurfaces);
        this.physicalCameraId = physicalCameraId;
        this.surfaceGroupId = surfaceGroupId;
    }
}
