package androidx.fragment.app;

import android.media.MediaPlayer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A holder of up to five values (a, b, c, d, e_3) whose meaning depends on the user: report data
 * (tags, attachments, user data, user attributes, files), inference settings, the parts of the
 * APM network-log cleanup. kind 15 is the audio player of a chat message list (a: the rows by
 * audio path, c: the player, e_3: its completion listener); kind 14 keeps what is stored per
 * APM session, for load.
 */
public final class h_2 implements holders.HolderBase {
    /** What each APM session stored, by session id; shared by all kind-14 holders. */
    private static final Map<Object, Object> SESSION_STORAGE = new ConcurrentHashMap<>();

    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e_3;

    public h_2() {
        this.kind = 0;
    }

    public h_2(int kind) {
        this.kind = kind;
        if (kind == 15) {
            this.a = new HashMap();
            this.c = new MediaPlayer();
        }
    }

    /** Keeps value as what the APM session id stored; a null value forgets it. */
    public final void store(Object sessionId, Object value) {
        if (value == null) {
            SESSION_STORAGE.remove(sessionId);
        } else {
            SESSION_STORAGE.put(sessionId, value);
        }
    }

    /** What the APM session id stored, or null. */
    public final Object load(Object sessionId) {
        return sessionId == null ? null : SESSION_STORAGE.get(sessionId);
    }
}
