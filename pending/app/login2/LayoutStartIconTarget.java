package app.login2;

import android.graphics.drawable.Drawable;

import com.google.android.material.textfield.TextInputLayout;

import images.ImageTarget;

/**
 * Image target that puts the loaded drawable into the layout's start icon.
 */
public final class LayoutStartIconTarget extends ImageTarget {
    public final TextInputLayout layout;

    public LayoutStartIconTarget(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        this.layout.setStartIconDrawable((Drawable) obj);
    }
}
