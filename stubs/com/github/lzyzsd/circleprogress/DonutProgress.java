/*
 * Stand-in for DonutProgress of the circleprogress library (com.github.lzyzsd:circleprogress), which
 * only JitPack serves and this build cannot reach. Own code: a small working ring progress view with
 * just the members the app calls. It draws an unfinished ring, the finished arc over it (clockwise
 * from the top) and the percentage in the middle.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    private static final int DEFAULT_FINISHED_COLOR = Color.rgb(66, 145, 241);
    private static final int DEFAULT_UNFINISHED_COLOR = Color.rgb(204, 204, 204);
    private static final int DEFAULT_TEXT_COLOR = Color.rgb(66, 145, 241);

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();

    private float progress = 0f;
    private int max = 100;
    private int finishedStrokeColor = DEFAULT_FINISHED_COLOR;
    private int unfinishedStrokeColor = DEFAULT_UNFINISHED_COLOR;
    private float strokeWidth;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Custom attributes given in layout XML are not read here, so colours, stroke width and text
     * size always start from these defaults. The library view, by contrast, reads its donut
     * attributes from attrs.
     */
    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = 10f * density;
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeCap(Paint.Cap.ROUND);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(DEFAULT_TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18f * density);
    }

    /** Sets the progress, clamped to 0..max, and redraws. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            setProgress(progress);
        }
    }

    public int getMax() {
        return max;
    }

    /** Color of the finished arc (and of the percentage text). */
    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        textPaint.setColor(color);
        invalidate();
    }

    public int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedStrokeColor = color;
        invalidate();
    }

    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (100 * getResources().getDisplayMetrics().density);
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(fallback, heightMeasureSpec);
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2f;
        ringBounds.set(half, half, getWidth() - half, getHeight() - half);
        finishedPaint.setColor(finishedStrokeColor);
        finishedPaint.setStrokeWidth(strokeWidth);
        unfinishedPaint.setColor(unfinishedStrokeColor);
        unfinishedPaint.setStrokeWidth(strokeWidth);
        canvas.drawArc(ringBounds, 0f, 360f, false, unfinishedPaint);
        float sweep = progress / max * 360f;
        if (sweep > 0f) {
            canvas.drawArc(ringBounds, -90f, sweep, false, finishedPaint);
        }
        String text = Math.round(progress * 100f / max) + "%";
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}
