package session2;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import prefs.PreferenceDelegate;

/**
 * The settings of session stitching, kept in preferences: whether stitching is on, when the last
 * session was seen (microseconds, -1 for never) and the gap in seconds up to which a new session
 * is stitched to the one before it. properties holds the three in that order.
 */
public final class SessionCounter {

    public static final SessionCounter instance = new SessionCounter();

    public static final PreferenceDelegate stitchingEnabled = new PreferenceDelegate("ib_session_stitching_enabled", Boolean.TRUE);
    public static final PreferenceDelegate lastSessionTime = new PreferenceDelegate("ib_last_session_time", -1L);
    public static final PreferenceDelegate sessionTimeout = new PreferenceDelegate("ib_session_stitching_timeout", 1800);

    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionCounter.class, "stitchingEnabled", "getStitchingEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionCounter.class, "lastSessionTime", "getLastSessionTime()J", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionCounter.class, "sessionTimeout", "getSessionTimeout()I", 0))
    };

    /** The same counter, under the name the session code reads it by. */
    public static final SessionCounter INSTANCE = instance;

    /** Where the end of the last session is kept: the same setting as lastSessionTime. */
    public static final prefs.KeyValueStore endTimeStore = new prefs.KeyValueStore(instance, lastSessionTime);

    /** The settings' properties, as endTimeStore is written with (index 1 the end time). */
    public static final KProperty[] delegatedProperties = properties;

    private SessionCounter() {
    }

    public long getLastSessionTime() {
        return ((Number) lastSessionTime.getValue(this, properties[1])).longValue();
    }

    public void setLastSessionTime(long time) {
        lastSessionTime.setValue(this, properties[1], time);
    }
}
