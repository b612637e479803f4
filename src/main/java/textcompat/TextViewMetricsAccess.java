/*
 * Static pass-throughs for a text view's precomputed-text parameters and its first-baseline-to-top
 * height, and for the digit strings of a set of decimal symbols.
 */
package textcompat;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

/**
 * Text view metrics calls of API 28.
 */
public final class TextViewMetricsAccess {
    private TextViewMetricsAccess() {
    }

    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    /**
     * Answers ten strings, the digits zero to nine in the symbols' locale.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    /**
     * The height is in pixels and must not be negative.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }
}
