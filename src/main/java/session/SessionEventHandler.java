package session;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import auth.LoginRequestAction;

/**
 * A small cache whose entries live for one unit of time (a minute for TimeUnit.MINUTES), read
 * against the given clock. An expired entry reads as absent and is dropped.
 */
public final class SessionEventHandler {
    private final LoginRequestAction clock;
    private final long lifetimeMillis;
    private final Map<Object, Object[]> entries = new HashMap<>();
    /** The pager of the paged screen it serves, which the swipe-back action moves; null otherwise. */
    public androidx.viewpager2.widget.ViewPager2 pager;

    public SessionEventHandler(LoginRequestAction clock, TimeUnit unit) {
        this.clock = clock;
        this.lifetimeMillis = unit.toMillis(1);
    }

    /** Keeps value under key from now on, for one unit of time. */
    public synchronized void put(Object key, Object value) {
        entries.put(key, new Object[] {value, clock.currentTimeMillis()});
    }

    /** The value kept under key, or null when there is none or it has expired. */
    public synchronized Object get(Object key) {
        Object[] entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (clock.currentTimeMillis() - (Long) entry[1] >= lifetimeMillis) {
            entries.remove(key);
            return null;
        }
        return entry[0];
    }

    /** Forgets every entry. */
    public synchronized void clear() {
        entries.clear();
    }
}
