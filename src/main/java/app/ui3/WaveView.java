package app.ui3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * A level indicator filled from the bottom up to progress (0 to 1) with a wavy top edge. An
 * animator sets progress and redraws only dirtyRect, the area the wave covers.
 */
public class WaveView extends View {
    /** How full the view is, from 0 (empty) to 1 (full). */
    public float progress;
    /** The part of the view the wave is drawn in; kept to the view's bounds. */
    public final Rect dirtyRect = new Rect();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#1E88E5"));
    }

    /** Sets the colour the wave is filled with. */
    public void setWaveColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        dirtyRect.set(0, 0, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float level = Math.max(0f, Math.min(1f, progress));
        float top = height * (1f - level);
        float amplitude = Math.min(height * 0.05f, top);
        // One full wave across the width, shifted along with the level so it seems to move.
        float phase = (float) (level * 2 * Math.PI);
        path.reset();
        path.moveTo(0f, height);
        for (int x = 0; x <= width; x += 4) {
            float y = top + (float) Math.sin(phase + 2 * Math.PI * x / width) * amplitude;
            path.lineTo(x, y);
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
