package app.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Settings that follow the diagnostics sync: sync notes when it happened and tells the listeners.
 */
public final class SettingsStore {
    /** Told after each sync. */
    public interface Listener {
        void onSynced(long atMillis);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile long lastSyncMillis;

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void sync() {
        long now = System.currentTimeMillis();
        lastSyncMillis = now;
        for (Listener listener : listeners) {
            listener.onSynced(now);
        }
    }

    public long getLastSyncMillis() {
        return lastSyncMillis;
    }
}
