package textcompat;

import android.widget.TextView;

/**
 * Text view font padding call of API 16.
 */
public final class TextViewPaddingAccess {
    private TextViewPaddingAccess() {
    }

    public static boolean getIncludeFontPadding(TextView textView) {
        return textView.getIncludeFontPadding();
    }
}
