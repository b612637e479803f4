package app.navigation;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Image getter for Html that loads images for a TextView through Picasso.
 */
public final class HtmlImageGetter implements Html.ImageGetter {
    public TextView textView;

    public HtmlImageGetter(TextView textView) {
        this.textView = null;
        this.textView = textView;
    }

    /**
     * Always returns the target immediately. Its bitmap arrives later, or synchronously on a
     * memory-cache hit.
     */
    @Override
    public final Drawable getDrawable(String str) {
        ImageTarget target = new ImageTarget(this);
        // A memory-cache hit hands the bitmap to the target before into returns; a miss queues a
        // request that delivers it later.
        Picasso.get().load(str).into(target);
        return target;
    }
}
