package internal;

import android.hardware.camera2.TotalCaptureResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The capture-result listeners of a camera: each result goes to every listener, and a listener that
 * is done is removed.
 */
public final class CaptureResultCallbacks {
    private final CopyOnWriteArrayList<ResultListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ResultListener listener) {
        listeners.add(listener);
    }

    /** Called by the camera for every completed capture. */
    public void onCaptureResult(TotalCaptureResult result) {
        Iterator<ResultListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ResultListener listener = iterator.next();
            if (listener.onCaptureResult(result)) {
                listeners.remove(listener);
            }
        }
    }
}
