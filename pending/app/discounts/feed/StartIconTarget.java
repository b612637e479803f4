package app.discounts.feed;

import android.graphics.drawable.Drawable;

import com.google.android.material.textfield.TextInputLayout;

import target.ImageTarget;

/**
 * Shows each loaded drawable as the layout's start icon. Clearing the load leaves the current icon
 * in place.
 */
public final class StartIconTarget extends ImageTarget {
    public final TextInputLayout startIconLayout;

    public StartIconTarget(TextInputLayout textInputLayout) {
        startIconLayout = textInputLayout;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        startIconLayout.setStartIconDrawable((Drawable) obj);
    }
}
