package network2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.upload.PendingUpload;

/**
 * Tells the parts waiting on uploads that an upload moved on.
 */
public final class NetworkDispatcher {
    /** Told each dispatched upload. */
    public interface Listener {
        void onUpload(PendingUpload upload);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void dispatch(PendingUpload upload) {
        for (Listener listener : listeners) {
            listener.onUpload(upload);
        }
    }
}
