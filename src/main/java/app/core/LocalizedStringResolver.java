package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Looks up the SDK's strings in the locale the SDK is set to, which may differ from the device's.
 */
public final class LocalizedStringResolver {

    private LocalizedStringResolver() {
    }

    /**
     * The string resource in the given locale (the context's own when locale is null), formatted
     * with formatArgs unless they are null. Null without a context.
     */
    public static String resolve(int resId, Context context, Locale locale, Object[] formatArgs) {
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        if (locale != null && !locale.equals(resources.getConfiguration().locale)) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources = context.createConfigurationContext(configuration).getResources();
        }
        String text = resources.getString(resId);
        if (formatArgs == null) {
            return text;
        }
        return String.format(locale != null ? locale : Locale.getDefault(), text, formatArgs);
    }

    /** Same as {@link #resolve}. */
    public static String getString(int resId, Context context, Locale locale, Object[] formatArgs) {
        return resolve(resId, context, locale, formatArgs);
    }
}
