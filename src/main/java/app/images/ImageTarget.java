package app.images;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that hands each loaded resource to onResourceReady(Object). Clearing the load keeps
 * what the view shows.
 */
public abstract class ImageTarget extends CustomTarget {

    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        onResourceReady(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
