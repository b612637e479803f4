package ratelimit;

import android.content.Context;
import android.content.SharedPreferences;

import core.Instabug;
import prefs.PrefsFactory;

/**
 * When the backend last limited the reports of one kind (kept in the "instabug_rate_limit"
 * preferences under the kind's name): requests wait until the limit period is over.
 */
public final class RateLimitSettings {
    static final String PREFERENCES_NAME = "instabug_rate_limit";

    public final String name;

    public RateLimitSettings(String name) {
        this.name = name;
    }

    private SharedPreferences preferences() {
        Context context = Instabug.getContext();
        return context == null ? null : PrefsFactory.getPreferences(context, PREFERENCES_NAME);
    }

    /** Whether a limit is in force now. */
    public boolean isRateLimited() {
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return false;
        }
        long startedAt = preferences.getLong(name + "_last_request_started_at", 0L);
        long periodMillis = preferences.getLong(name + "_limited_for_millis", 0L);
        return periodMillis > 0L && System.currentTimeMillis() < startedAt + periodMillis;
    }

    /** A request went out at time (ms since the epoch); a limit counts from the last such time. */
    public void setLastRequestStartedAt(long time) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putLong(name + "_last_request_started_at", time).apply();
        }
    }

    /** The backend limited the requests for seconds (0 lifts the limit). */
    public void setLimitedForSeconds(long seconds) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putLong(name + "_limited_for_millis", seconds * 1000L).apply();
        }
    }
}
