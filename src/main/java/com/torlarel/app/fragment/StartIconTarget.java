/*
 * Image-load target that sets the loaded drawable as a TextInputLayout's start icon; the
 * load-started hook ignores its placeholder, so the old icon stays until the image arrives.
 */
package com.torlarel.app.fragment;

import android.graphics.drawable.Drawable;

import app.images.ImageTarget;

import com.google.android.material.textfield.TextInputLayout;

public final class StartIconTarget extends ImageTarget {
    public final TextInputLayout inputLayout;

    public StartIconTarget(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void onResourceReady(Object o) {
        // The loaded resource must be a Drawable, or the cast throws ClassCastException.
        Drawable drawable = (Drawable) o;
        this.inputLayout.setStartIconDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }
}
