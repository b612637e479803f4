package packs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import clients.ClientSource;

/**
 * Keeps the asset pack download sessions that the service reports, by session id. Finished packs
 * are queued on executor for the code that installs them.
 */
public final class PackStateManager {
    public static final Logger logger = new Logger("PackStateManager");

    public final Map<Integer, SessionEntry> sessions = new ConcurrentHashMap<>();
    public final ClientSource splitManager;
    public final PackQueue executor = new PackQueue();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PackStateManager(ClientSource splitManager) {
        this.splitManager = splitManager;
    }

    /** The session with id sessionId; throws when it is not known. */
    public SessionEntry getSession(int sessionId) {
        SessionEntry entry = sessions.get(Integer.valueOf(sessionId));
        if (entry == null) {
            throw new IllegalStateException(String.format(Locale.US, "Could not find session %d while trying to get it", sessionId));
        }
        return entry;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    /** The one pack name that a state bundle is about. */
    public static String extractPackName(Bundle bundle) {
        ArrayList<String> names = bundle.getStringArrayList("pack_names");
        if (names == null || names.isEmpty()) {
            throw new IllegalStateException("Session without pack received.");
        }
        return names.get(0);
    }

    /** Logs with a tag, formatting the message with its arguments. */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void debug(String format, Object[] args) {
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, String.format(Locale.US, format, args));
            }
        }
    }

    /** The names of finished packs, in the order they finished. */
    public static final class PackQueue {
        private final ArrayDeque<String> names = new ArrayDeque<>();

        public synchronized void enqueue(String packName) {
            names.add(packName);
        }

        /** The next finished pack, or null. */
        public synchronized String poll() {
            return names.poll();
        }

        public synchronized List<String> drain() {
            List<String> drained = new ArrayList<>(names);
            names.clear();
            return drained;
        }
    }
}
