package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that hands each loaded resource to onLoaded, and a cleared load to onCleared.
 */
public abstract class ImageTarget extends CustomTarget {

    public abstract void onLoaded(Object resource);

    public abstract void onCleared(Drawable placeholder);

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        onLoaded(resource);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        onCleared(placeholder);
    }
}
