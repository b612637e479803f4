package app.sessions;

import android.database.sqlite.SQLiteDatabase;

import app.exceptions.ResultTask;

import settings.SharedPrefsStore;

import java.util.HashMap;
import java.util.Map;

/**
 * One worker for several jobs, told apart by kind:
 * 2 reads the user data that the app set for reports, 5 to 7 are steps of the database upgrade
 * chain, 12 cleans a map of user attributes or settings before it is sent or stored (entries with
 * a null or blank key or a null value are left out), 26 is the encoder factory of EncoderFactories.
 */
public final class SessionDbWorker implements ResultTask, schema.Migration {

    /** Bug-reporting preference that holds the user data string. */
    private static final String KEY_USER_DATA = "ib_user_data";

    private static SessionDbWorker instance;

    public final int kind;

    public SessionDbWorker(int kind) {
        this.kind = kind;
    }

    public static synchronized SessionDbWorker getInstance() {
        if (instance == null) {
            instance = new SessionDbWorker(0);
        }
        return instance;
    }

    /**
     * Kind 2: the stored user data, or "" when none was set.
     */
    @Override
    public Object execute() {
        SharedPrefsStore store = SharedPrefsStore.getBugInstance();
        if (store == null || store.prefs == null) {
            return "";
        }
        return store.prefs.getString(KEY_USER_DATA, "");
    }

    /**
     * Kind 12: a new map with the usable entries of the given map; null stays null.
     */
    public Object apply(Object input) {
        if (input == null) {
            return null;
        }
        HashMap result = new HashMap();
        for (Map.Entry entry : ((Map<?, ?>) input).entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (key == null || value == null) {
                continue;
            }
            if (key instanceof String && ((String) key).trim().isEmpty()) {
                continue;
            }
            result.put(key, value);
        }
        return result;
    }

    /**
     * One step of the upgrade chain. The steps of kinds 5 to 7 change no table of this database,
     * so each only logs that it ran; the other classes of the chain make the schema changes.
     */
    public void migrate(SQLiteDatabase database) {
        com.bumptech.glide.f_2.k("IBG-DB", "session database migration step " + kind + " at version " + database.getVersion());
    }
}
