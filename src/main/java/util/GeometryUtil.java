package util;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

import app.core.LocalizedStringResolver;
import core.Instabug;
import core.StringKey;

/**
 * Resolves the SDK's replaceable texts: the host app's wording for a key when it has set one,
 * otherwise the SDK's own string in the SDK's locale.
 */
public final class GeometryUtil {

    private static final Map<StringKey, String> customTexts = new EnumMap<>(StringKey.class);

    private GeometryUtil() {
    }

    /** Replaces the SDK's text for key with text; null restores the SDK's own text. */
    public static synchronized void setCustomText(StringKey key, String text) {
        if (text == null) {
            customTexts.remove(key);
        } else {
            customTexts.put(key, text);
        }
    }

    /** The host app's text for key, or defaultText when it has set none. */
    public static synchronized String resolveString(StringKey key, String defaultText) {
        String text = customTexts.get(key);
        return text != null ? text : defaultText;
    }

    /** The host app's text for key, or the string resource defaultRes in the SDK's locale. */
    public static String getLocalizedString(Context context, StringKey key, int defaultRes) {
        String text;
        synchronized (GeometryUtil.class) {
            text = customTexts.get(key);
        }
        if (text != null) {
            return text;
        }
        return LocalizedStringResolver.resolve(defaultRes, context, Instabug.getLocale(context), null);
    }
}
