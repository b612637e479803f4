/*
 * A Glide target that puts a loaded image into a TextInputLayout as its start icon; clearing the
 * load leaves the current icon as it is.
 */
package com.torlarel.app.fragment;

import android.graphics.drawable.Drawable;

import com.google.android.material.textfield.TextInputLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class StartIconDrawableTarget extends CustomTarget {
    public final TextInputLayout layout;

    public StartIconDrawableTarget(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The resource must be a Drawable, otherwise this cast throws ClassCastException.
        Drawable dr = (Drawable) resource;
        layout.setStartIconDrawable(dr);
    }

    @Override
    public final void onLoadCleared(Drawable dr) {

    }
}
