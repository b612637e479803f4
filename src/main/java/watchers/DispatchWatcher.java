package watchers;

import android.os.Looper;
import android.util.Printer;

/**
 * Watches the main looper's message dispatch: state 1 when a message starts being dispatched, 0
 * when it is done. It replaces the main looper's message logging while it runs.
 */
public final class DispatchWatcher implements Printer {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DISPATCHING = 1;

    public final WatcherCallback callback;

    public DispatchWatcher(WatcherCallback callback) {
        this.callback = callback;
        Looper.getMainLooper().setMessageLogging(this);
    }

    @Override
    public void println(String line) {
        if (line == null) {
            return;
        }
        if (line.startsWith(">>>>> Dispatching")) {
            callback.onStateChanged(STATE_DISPATCHING);
        } else if (line.startsWith("<<<<< Finished")) {
            callback.onStateChanged(STATE_IDLE);
        }
    }

    public void stop() {
        Looper.getMainLooper().setMessageLogging(null);
    }
}
