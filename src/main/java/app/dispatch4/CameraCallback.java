package app.dispatch4;

import com.google.android.gms.tasks.Task;

/**
 * Callbacks of work that runs in the background for the camera and the SDK: its result arrived
 * (a surface result or a surface), it failed, or new settings arrived and the auto-configuration
 * they drive runs (the returned task completes when it is done).
 */
public interface CameraCallback {

    void onSurfaceReady(Object result);

    void handleError(Throwable error);

    Task performAutoConfiguration(Object settings);
}
