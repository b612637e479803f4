/*
 * Stand-in for the icon drawable of the material-menu library (balysv), which the shrunk build
 * carried as yl.h_2 and which the build's served artifacts do not provide. Own code: draws the
 * icon of its state (burger, arrow, X or check) in one colour with the given stroke; m0 mirrors
 * it for right-to-left layouts. Only the members that the app calls.
 */
package yl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class h_2 extends Drawable {
    private static final int SIZE_DP = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private e_2 state = e_2.BURGER;

    /** Mirrors the icon (right-to-left layouts). */
    public boolean m0;

    public h_2(Context context, int color, g_2 stroke) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke.strokeWidth * density);
    }

    /** Shows the icon of state. */
    public final void h(e_2 state) {
        this.state = state;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (SIZE_DP * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (SIZE_DP * density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width() > 0 ? b.width() : getIntrinsicWidth();
        float h = b.height() > 0 ? b.height() : getIntrinsicHeight();
        float left = b.left + w * 0.2f;
        float right = b.left + w * 0.8f;
        float top = b.top + h * 0.3f;
        float mid = b.top + h * 0.5f;
        float bottom = b.top + h * 0.7f;
        canvas.save();
        if (m0) {
            canvas.scale(-1f, 1f, b.left + w / 2f, b.top + h / 2f);
        }
        switch (state) {
            case ARROW:
                canvas.drawLine(left, mid, right, mid, paint);
                canvas.drawLine(left, mid, b.left + w * 0.45f, top, paint);
                canvas.drawLine(left, mid, b.left + w * 0.45f, bottom, paint);
                break;
            case X:
                canvas.drawLine(left, top, right, bottom, paint);
                canvas.drawLine(left, bottom, right, top, paint);
                break;
            case CHECK:
                canvas.drawLine(left, mid, b.left + w * 0.42f, bottom, paint);
                canvas.drawLine(b.left + w * 0.42f, bottom, right, top, paint);
                break;
            case BURGER:
            default:
                canvas.drawLine(left, top, right, top, paint);
                canvas.drawLine(left, mid, right, mid, paint);
                canvas.drawLine(left, bottom, right, bottom, paint);
                break;
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
