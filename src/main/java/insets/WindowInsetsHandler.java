package insets;

import android.view.View;

import androidx.recyclerview.widget.d1_2;

import compat.InsetValues;

/**
 * Applies window insets to a view on top of the padding it started with (initialState), and
 * returns the insets for the view's children.
 */
public interface WindowInsetsHandler {
    InsetValues applyWindowInsets(View view, InsetValues insets, d1_2 initialState);
}
