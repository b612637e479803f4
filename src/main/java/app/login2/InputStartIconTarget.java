/*
 * Glide target that sets each Drawable it loads as the start icon of the TextInputLayout passed to
 * its constructor.
 */
package app.login2;

import android.graphics.drawable.Drawable;

import com.google.android.material.textfield.TextInputLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class InputStartIconTarget extends CustomTarget<Drawable> {
    public final TextInputLayout layout;

    public InputStartIconTarget(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    /**
     * Clearing does nothing, so the icon last set stays on the layout after Glide releases the
     * load.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable model, Transition<? super Drawable> transition) {
        this.layout.setStartIconDrawable((Drawable) model);
    }
}
