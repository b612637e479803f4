/*
 * Draws a stroked rectangle 10 pixels wide along the drawable's current bounds. The paint colour
 * is 0, which in ARGB is fully transparent.
 */
package attachment;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class SelectionBorderDrawable extends Drawable {

    public final Paint borderPaint = new Paint();
    public Rect bounds;

    public SelectionBorderDrawable() {
        borderPaint.setColor(0);
        borderPaint.setStrokeWidth(10.0f);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onBoundsChange(Rect rect) {
        // Bounds are only cached here, and draw does nothing until the first bounds change.
        bounds = rect;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (bounds != null) {
            canvas.drawRect(bounds, borderPaint);
        }
    }

    @Override
    public int getOpacity() {
        // Reports opaque regardless of the paint, and alpha and colour filters are ignored.
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setAlpha(int alpha) {
        // not needed
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // not needed
    }
}
