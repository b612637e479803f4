/*
 * Glide target that sets a loaded drawable as a TextInputLayout's start icon. Clearing the load
 * does nothing, so the icon stays until something else replaces it.
 */
package app.discounts.feed;

import android.graphics.drawable.Drawable;

import com.google.android.material.textfield.TextInputLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class StartIconTarget extends CustomTarget<Drawable> {
    public final TextInputLayout startIconLayout;

    public StartIconTarget(TextInputLayout textInputLayout) {
        startIconLayout = textInputLayout;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        startIconLayout.setStartIconDrawable((Drawable) obj);
    }
}
