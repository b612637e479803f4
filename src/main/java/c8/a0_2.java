package c8;

import java.util.ArrayList;
import java.util.List;

import app.media.SwitchDispatcher;
import kotlin.Pair;
import tl.a_2;

/**
 * The steps of the session sync and a helper for them. b keeps the sessions only when a sync is
 * due (the sweep check); a keeps the ones the feature plugins let go, plus those ready for sync.
 * The static a(sessions) gives the session ids of (session id, status) pairs.
 */
public final class a0_2 {
    public static final a_2 b = new SwitchDispatcher(24);
    public static final a_2 a = new SwitchDispatcher(25);

    private a0_2() {
    }

    public static ArrayList a(List sessions) {
        ArrayList ids = new ArrayList(sessions.size());
        for (Object session : sessions) {
            ids.add(((Pair) session).getFirst());
        }
        return ids;
    }
}
