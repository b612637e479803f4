/*
 * Static pass-throughs that answer a text view's text locale, layout direction and text direction
 * exactly as the TextView calls give them.
 */
package textcompat;

import android.widget.TextView;

import java.util.Locale;

/**
 * Text view direction calls of API 17 and 24.
 */
public final class TextViewDirectionAccess {
    private TextViewDirectionAccess() {
    }

    public static Locale getTextLocale(TextView textView) {
        return textView.getTextLocale();
    }

    /**
     * The answer is a View layout direction constant: left-to-right or right-to-left.
     */
    public static int getLayoutDirection(TextView textView) {
        return textView.getLayoutDirection();
    }

    public static int getTextDirection(TextView textView) {
        return textView.getTextDirection();
    }
}
