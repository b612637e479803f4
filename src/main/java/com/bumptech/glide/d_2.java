package com.bumptech.glide;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * View colouring helpers of the survey screens.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * Fills a view's background with the color. A shape background keeps its shape (corners,
     * stroke) and only changes its fill; any other background is replaced by the plain color.
     */
    public static void g(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            // mutate() keeps other views that share the drawable's state unchanged
            ((GradientDrawable) background.mutate()).setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
