/*
 * Static pass-throughs for a text view's break strategy, its hyphenation frequency and the tint of
 * its compound drawables, with no logic of their own.
 */
package textcompat;

import android.content.res.ColorStateList;
import android.widget.TextView;

/**
 * Text view layout calls of API 23 and 24.
 */
public final class TextViewLayoutAccess {
    private TextViewLayoutAccess() {
    }

    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }

    /**
     * The one tint list applies to every compound drawable of the view.
     */
    public static void setCompoundDrawableTintList(TextView textView, ColorStateList tint) {
        textView.setCompoundDrawableTintList(tint);
    }
}
