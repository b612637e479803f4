package app.image;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;

/**
 * Adapter: a decoded animated image as a Glide {@link Resource}. Its size is that of frames
 * decoded ARGB_8888 frames of the image (the frames it keeps at once); recycling stops the
 * animation.
 */
@RequiresApi(28)
public final class AnimatedImageResource implements Resource<Drawable> {
    public final AnimatedImageDrawable drawable;
    public final int frames;

    public AnimatedImageResource(AnimatedImageDrawable drawable, int frames) {
        this.drawable = drawable;
        this.frames = frames;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @NonNull
    @Override
    public Drawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * frames;
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
