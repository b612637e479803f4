package app.camera.compat;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

/**
 * The system camera manager together with the handler its callbacks are delivered on.
 */
public final class HandlerFactory {
    public final CameraManager cameraManager;
    public final Handler handler;

    private HandlerFactory(CameraManager cameraManager, Handler handler) {
        this.cameraManager = cameraManager;
        this.handler = handler;
    }

    public static HandlerFactory create(Context context, Handler handler) {
        return new HandlerFactory((CameraManager) context.getSystemService(Context.CAMERA_SERVICE), handler);
    }
}
