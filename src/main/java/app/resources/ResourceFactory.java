/*
 * Looks up the system camera service through the given context and asks it for one camera's
 * characteristics by id.
 */
package app.resources;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Reads camera characteristics from the system camera service.
 */
public class ResourceFactory {
    public CameraCharacteristics getCharacteristics(Context context, String cameraId) throws CameraAccessException {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // A camera the service cannot reach raises CameraAccessException, which reaches the caller
        // unchanged.
        return manager.getCameraCharacteristics(cameraId);
    }
}
