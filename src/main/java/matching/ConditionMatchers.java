package matching;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

import core.Instabug;
import prefs.PrefsFactory;
import xm.ConditionModel;

/**
 * Matches targeting conditions against the user's data: text values, the custom attributes the
 * app set for the user, and how often the user logged each event (counted here, in the
 * "instabug_user_events" preferences).
 */
public final class ConditionMatchers {

    static final String EVENTS_PREFERENCES = "instabug_user_events";

    private ConditionMatchers() {
    }

    /**
     * Compares actual with the condition's value: "equal", "not_equal", "contains" or
     * "not_contain", ignoring case. A missing actual value only matches "not_equal" and
     * "not_contain".
     */
    public static boolean matchesString(ConditionModel condition, String actual) {
        if (condition == null || condition.operator == null || condition.value == null) {
            return false;
        }
        String expected = condition.value.toLowerCase();
        String value = actual == null ? null : actual.toLowerCase();
        switch (condition.operator) {
            case "equal":
                return value != null && value.equals(expected);
            case "not_equal":
                return value == null || !value.equals(expected);
            case "contains":
                return value != null && value.contains(expected);
            case "not_contain":
                return value == null || !value.contains(expected);
            default:
                return false;
        }
    }

    /**
     * The custom attribute conditions joined with operator ("or", else all must hold); an empty
     * list holds under "and" and not under "or", so it never decides the result alone.
     */
    public static boolean checkCustomAttributes(String operator, List conditions) {
        if (conditions == null || conditions.isEmpty()) {
            return !"or".equals(operator);
        }
        Map attributes = app.records.AnnouncementRecorder.getUserAttributes();
        boolean or = "or".equals(operator);
        for (Object entry : conditions) {
            ConditionModel condition = (ConditionModel) entry;
            Object actual = attributes == null ? null : attributes.get(condition.key);
            boolean matched = matchesString(condition, actual == null ? null : String.valueOf(actual));
            if (or && matched) {
                return true;
            }
            if (!or && !matched) {
                return false;
            }
        }
        return !or;
    }

    /**
     * The user event conditions (key the event, value a count compared with "greater_than",
     * "equal", "less_than" or "not_equal") joined with operator; an empty list as for attributes.
     */
    public static boolean checkUserEvents(String operator, List conditions) {
        if (conditions == null || conditions.isEmpty()) {
            return !"or".equals(operator);
        }
        boolean or = "or".equals(operator);
        for (Object entry : conditions) {
            ConditionModel condition = (ConditionModel) entry;
            boolean matched = matchesCount(condition, getEventCount(condition.key));
            if (or && matched) {
                return true;
            }
            if (!or && !matched) {
                return false;
            }
        }
        return !or;
    }

    private static boolean matchesCount(ConditionModel condition, int count) {
        if (condition.operator == null || condition.value == null) {
            return false;
        }
        int expected;
        try {
            expected = Integer.parseInt(condition.value.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        switch (condition.operator) {
            case "greater_than":
                return count > expected;
            case "equal":
                return count == expected;
            case "less_than":
                return count < expected;
            case "not_equal":
                return count != expected;
            default:
                return false;
        }
    }

    private static SharedPreferences events() {
        Context context = Instabug.getContext();
        return context == null ? null : PrefsFactory.getPreferences(context, EVENTS_PREFERENCES);
    }

    /** Counts one more occurrence of the user event name. */
    public static synchronized void logUserEvent(String name) {
        SharedPreferences preferences = events();
        if (preferences != null && name != null) {
            preferences.edit().putInt(name, preferences.getInt(name, 0) + 1).apply();
        }
    }

    /** How often the user logged the event name (0 without a context). */
    public static int getEventCount(String name) {
        SharedPreferences preferences = events();
        return preferences == null || name == null ? 0 : preferences.getInt(name, 0);
    }
}
