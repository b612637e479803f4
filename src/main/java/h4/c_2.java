package h4;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Adapter: a Glide bitmap target under its shrunk name, over Glide's public CustomTarget. A
 * subclass gets the loaded bitmap in j and is told in i that it was cleared (it must then drop any
 * reference to it).
 */
public abstract class c_2 extends CustomTarget<Bitmap> {

    /** The load was cleared; the placeholder (may be null) is what to show now. */
    public abstract void i(@Nullable Drawable placeholder);

    /** The bitmap has loaded (an android.graphics.Bitmap). */
    public abstract void j(@NonNull Object resource);

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        j(resource);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        i(placeholder);
    }
}
