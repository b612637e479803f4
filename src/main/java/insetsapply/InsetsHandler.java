package insetsapply;

import android.view.View;

import androidx.recyclerview.widget.d1_2;

import app.animation.ViewInsets;

/**
 * Applies window insets to a view, given the padding the view had before any insets (initial).
 */
public interface InsetsHandler {

    ViewInsets apply(View view, ViewInsets insets, d1_2 initialPadding);
}
