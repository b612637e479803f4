/*
 * Keeps, in input order, the camera infos whose lens facing equals the constructor's value,
 * returning a new list and leaving the input unchanged.
 */
package androidx.camera.core.impl;

import app.camera.CameraRequirement;
import capture.CameraDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Requires one lens facing (1 back, 0 front). Cameras whose lens facing is unknown never match.
 */
public final class r0_2 implements CameraRequirement {
    public final int a;

    public r0_2(int lensFacing) {
        this.a = lensFacing;
    }

    @Override
    public List filter(List cameraInfos) {
        ArrayList result = new ArrayList();
        for (Object cameraInfo : cameraInfos) {
            // Every element must be a CameraDetails; anything else throws ClassCastException.
            Integer lensFacing = ((CameraDetails) cameraInfo).getLensFacing();
            if (lensFacing != null && lensFacing.intValue() == this.a) {
                result.add(cameraInfo);
            }
        }
        return result;
    }
}
