package app.analytics;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns what the remote measurement service answers (property lists) into the bundles that the
 * callbacks hand on.
 */
public final class ConversionUtils {

    private ConversionUtils() {
    }

    /**
     * One bundle per conditional property: a Bundle is copied, a Map becomes a bundle of its
     * entries. Null or an empty list gives an empty list.
     */
    public static ArrayList toPropertyList(List properties) {
        ArrayList result = new ArrayList();
        if (properties == null) {
            return result;
        }
        for (Object property : properties) {
            if (property instanceof Bundle) {
                result.add(new Bundle((Bundle) property));
            } else if (property instanceof Map) {
                Bundle bundle = new Bundle();
                for (Object entry : ((Map) property).entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    put(bundle, String.valueOf(e.getKey()), e.getValue());
                }
                result.add(bundle);
            }
        }
        return result;
    }

    /**
     * One bundle holding all user properties by name: a Bundle's values are merged in, a Map's
     * entries and Map.Entry elements are put under their keys.
     */
    public static Bundle toBundle(List properties) {
        Bundle bundle = new Bundle();
        if (properties == null) {
            return bundle;
        }
        for (Object property : properties) {
            if (property instanceof Bundle) {
                bundle.putAll((Bundle) property);
            } else if (property instanceof Map) {
                for (Object entry : ((Map) property).entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    put(bundle, String.valueOf(e.getKey()), e.getValue());
                }
            } else if (property instanceof Map.Entry) {
                Map.Entry e = (Map.Entry) property;
                put(bundle, String.valueOf(e.getKey()), e.getValue());
            }
        }
        return bundle;
    }

    /** Puts value under key by its type; other types go in as their string form. */
    private static void put(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            bundle.putString(key, String.valueOf(value));
        }
    }
}
