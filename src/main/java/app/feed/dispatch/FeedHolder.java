package app.feed.dispatch;

import android.graphics.Bitmap;

import app.bitmap.BitmapSink;

/**
 * A requested screenshot whose bitmap goes on to a target (the feed that asked for it).
 */
public class FeedHolder implements BitmapSink {

    /** Takes the bitmap once it has been captured. */
    public interface Target {
        void deliverBitmap(Bitmap bitmap);
    }

    public final Target target;

    public FeedHolder(Target target) {
        this.target = target;
    }
}
