/*
 * Draws a net-promoter scale and lets a tap pick a score. onSizeChanged splits the padded width
 * into equal cells and stores them in cellBounds. onDraw paints each cell from that list with the
 * three shared paints, and onTouchEvent hit-tests the same list when the finger lifts, stores the
 * score and redraws. Until the first layout cellBounds is empty, so nothing is drawn and no tap
 * matches.
 */
package com.instabug.survey.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Net-promoter scale: one row of eleven cells for the scores 0 to 10. Tapping a cell selects its
 * score; the selected cell is filled with the accent colour.
 */
public class NpsBaseView extends View {
    /**
     * Sets both how many cells are laid out and how the width is divided among them.
     */
    public static final int SCORE_COUNT = 11;

    /** Bounds of each score's cell, indexed by score; laid out in onSizeChanged. */
    public final List<Rect> cellBounds = new ArrayList<>();
    /** Height of the row of cells. */
    public int rowHeight;

    /**
     * -1 matches no cell index, so no cell is filled until a score is set.
     */
    private int score = -1;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NpsBaseView(Context context) {
        this(context, null);
    }

    public NpsBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NpsBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.GRAY);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#1D82DC"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 scaled pixels, so the digits follow the user's font size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.DKGRAY);
    }

    /** The selected score, or -1 when none is selected. */
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /** Redraws the scale after the score changed. */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The wanted height is 48dp; resolveSize lets an exact parent spec replace it and an
        // at-most spec cap it.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rowHeight = h;
        cellBounds.clear();
        int left = getPaddingLeft();
        // Integer division leaves any remainder unused at the right. For example, 340 px of inner
        // width gives cells 30 px wide spanning 330 px, and the last 10 px get no cell.
        int cellWidth = (w - getPaddingLeft() - getPaddingRight()) / SCORE_COUNT;
        for (int i = 0; i < SCORE_COUNT; i++) {
            cellBounds.add(new Rect(left + i * cellWidth, getPaddingTop(), left + (i + 1) * cellWidth, h - getPaddingBottom()));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < cellBounds.size(); i++) {
            Rect rect = cellBounds.get(i);
            if (i == score) {
                canvas.drawRect(rect, fillPaint);
                // textPaint is shared by all cells, so both branches set its colour; otherwise the
                // white of the selected cell would carry over to the cells after it.
                textPaint.setColor(Color.WHITE);
            } else {
                textPaint.setColor(Color.DKGRAY);
            }
            canvas.drawRect(rect, borderPaint);
            // ascent is negative, so subtracting half of descent plus ascent centres the glyphs
            // vertically on the cell's middle.
            float baseline = rect.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(i), rect.exactCenterX(), baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift selects a score. Returning true for every event keeps the gesture's events
        // coming, so the UP event arrives. A lift in the padding or the unused strip changes
        // nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < cellBounds.size(); i++) {
                if (cellBounds.get(i).contains((int) event.getX(), (int) event.getY())) {
                    setScore(i);
                    refresh();
                    // Fires the view's click listener and click accessibility event after the new
                    // score is drawn.
                    performClick();
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
