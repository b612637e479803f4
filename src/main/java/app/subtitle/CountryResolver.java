package app.subtitle;

import org.json.JSONException;
import org.json.JSONObject;

import country.CountryInfo;
import hooks.SchedulerHook;
import io.reactivex.exceptions.Exceptions;

/**
 * Two small helpers of the SDK: the hook through which the main-thread scheduler is made (null
 * for none), and the reading of the cached country of the device (JSON with "country_code" and
 * "country").
 */
public final class CountryResolver {

    /** Replaces the Callable that makes the main-thread scheduler, when set. */
    public static volatile SchedulerHook initHandler;
    /** Replaces the main-thread scheduler each time it is asked for, when set. */
    public static volatile SchedulerHook mainHandler;

    private CountryResolver() {
    }

    /**
     * What hook makes of value (a scheduler, or the Callable that makes one); an exception of the
     * hook is thrown on unchecked.
     */
    public static Object apply(SchedulerHook hook, Object value) {
        try {
            return hook.apply(value);
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
    }

    /** The country in json, or null when there is none or it cannot be read. */
    public static Object parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("country_code", null);
            if (code == null) {
                return null;
            }
            return new CountryInfo(code, object.optString("country", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
