package eventlog;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.subtitle.EventType;

/**
 * Writes SDK events to the log and hands them to the listeners that follow them.
 */
public final class EventLogger {
    public static final EventLogger instance = new EventLogger();

    /** Told about each logged event. */
    public interface Listener {
        void onEvent(EventType type);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void log(EventType type) {
        Log.d("IBG-Core", "event: " + type);
        for (Listener listener : listeners) {
            listener.onEvent(type);
        }
    }
}
