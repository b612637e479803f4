/*
 * A drawable returned to the HTML renderer that stays blank until Picasso delivers the bitmap.
 * onBitmapLoaded wraps the bitmap in a BitmapDrawable built with the text view's resources, then
 * posts a DeferredBindRunnable of kind 10 to that view. draw() paints the stored drawable, or
 * nothing while it is still null.
 */
package app.navigation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.feed.dispatch.DeferredBindRunnable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class ImageTarget extends BitmapDrawable implements Target {

    public final HtmlImageGetter owner;
    /**
     * Null until onBitmapLoaded runs, and after a failed load, so draw() skips painting in those
     * cases.
     */
    public Drawable drawable;

    public ImageTarget(HtmlImageGetter htmlImageGetter) {
        this.owner = htmlImageGetter;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        HtmlImageGetter imageGetter = this.owner;
        drawable = new BitmapDrawable(imageGetter.textView.getContext().getResources(), bitmap);
        View view = imageGetter.textView;
        if (view != null) {
            view.post(new DeferredBindRunnable(this, 10, drawable));
        }
    }

    /**
     * A failed load leaves the placeholder empty.
     */
    @Override
    public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.drawable != null) {
            this.drawable.draw(canvas);
        }
    }
}
