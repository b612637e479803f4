package app.core;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Colours the content of a small container (the "powered by" footer, for instance) in one tint.
 */
public final class ViewStyler {

    private ViewStyler() {
    }

    /** Gives the texts and icons in the view (and in its children) the colour. */
    public static void applyTint(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageTintList(ColorStateList.valueOf(color));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTint(group.getChildAt(i), color);
            }
        }
    }
}
