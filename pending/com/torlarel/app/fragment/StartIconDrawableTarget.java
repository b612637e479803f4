package com.torlarel.app.fragment;

import android.graphics.drawable.Drawable;

import com.google.android.material.textfield.TextInputLayout;

import images.ImageTarget;

/**
 * Sets a loaded image as the start icon of a text input layout.
 */
public final class StartIconDrawableTarget extends ImageTarget {
    public final TextInputLayout layout;

    public StartIconDrawableTarget(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onBitmapLoaded(Object resource) {
        // The resource must be a Drawable; anything else throws ClassCastException.
        Drawable dr = (Drawable) resource;
        layout.setStartIconDrawable(dr);
    }

    /**
     * The current icon is left unchanged while loading.
     */
    @Override
    public final void onPrepareLoad(Drawable dr) {

    }
}
