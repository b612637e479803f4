package app.config;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import app.core7.AppSession;
import app.entity.FeaturesEntry;
import core.ColorTheme;
import core.Instabug;

/**
 * The SDK settings that its screens read (colour, theme, locale, the features last fetched) and
 * the "powered by" footer that they show.
 */
public final class ConfigUtils {

    private ConfigUtils() {
    }

    /**
     * What a new message carries about where it was written: the platform ("android") and the
     * device's locale.
     */
    public static java.util.Map<String, Object> getDefaults() {
        java.util.HashMap<String, Object> defaults = new java.util.HashMap<>();
        defaults.put("platform", "android");
        defaults.put("locale", java.util.Locale.getDefault().toString());
        return defaults;
    }

    public static int getPrimaryColor() {
        return AppSession.getPrimaryColor();
    }

    public static ColorTheme getTheme() {
        return Instabug.getTheme();
    }

    public static Locale getLocale(Context context) {
        return Instabug.getLocale(context);
    }

    /** The features last fetched from the backend, or null before the first fetch. */
    public static FeaturesEntry getCurrentConfig() {
        return AppSession.getCachedFeatures();
    }

    /** Throws NullPointerException for a null value and returns it otherwise. */
    public static <T> T validateNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Throws NullPointerException with the message for a null value and returns it otherwise. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Shows the "powered by" footer container. */
    public static void setupFooter(LinearLayout container) {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Colours the footer's texts and icons: the dark colour resource under the dark theme, the
     * light one under the light theme.
     */
    public static void setFooterColors(LinearLayout container, int darkColorRes, int lightColorRes) {
        if (container == null) {
            return;
        }
        int colorRes = getTheme() == ColorTheme.InstabugColorThemeLight ? lightColorRes : darkColorRes;
        int color = ContextCompat.getColor(container.getContext(), colorRes);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ImageView) {
                ((ImageView) child).setImageTintList(ColorStateList.valueOf(color));
            }
        }
    }
}
