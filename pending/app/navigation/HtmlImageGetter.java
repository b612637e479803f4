package app.navigation;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.d0_2;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.f0_2;
import com.squareup.picasso.k0_2;
import com.squareup.picasso.l0_2;
import com.squareup.picasso.q_2;
import com.squareup.picasso.w_2;
import com.squareup.picasso.z_2;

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
        f0_2 request = z_2.d().e(str);
        long nanoTime = System.nanoTime();
        l0_2.a();
        d0_2 data = request.b;
        boolean hasImage = !(data.a == null && data.b == 0);
        z_2 picasso = request.a;
        // When both request-data fields are unset (null and 0), only a(target) is called and the
        // drawable stays empty.
        if (!hasImage) {
            picasso.a(target);
        } else {
            e0_2 builtRequest = request.a(nanoTime);
            String requestKey = l0_2.b(builtRequest);
            if (q_2.shouldReadFromMemoryCache(0)) {
                Bitmap bitmap = picasso.f(requestKey);
                // On a cache hit, the bitmap is given to the target before returning, so no
                // request is queued.
                if (bitmap != null) {
                    picasso.a(target);
                    w_2 from = w_2.MEMORY;
                    target.a(bitmap);
                    return target;
                }
            }

            // On a cache miss, a request is queued under requestKey.
            picasso.c(new k0_2(picasso, target, builtRequest, requestKey));
        }
        return target;
    }
}
