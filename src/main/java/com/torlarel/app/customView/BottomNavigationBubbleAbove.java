package com.torlarel.app.customView;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.animation.IndicatorUpdateListener;
import app.dialogs.AppConfig;
import app.navigation.BubbleSlideListener;
import app.navigation.RunnableTask;

/**
 * Bottom bar whose top edge dips in a curved notch over the selected item, with a round bubble in
 * the notch. Notch and bubble slide to a newly selected item. The bar draws its own background
 * (curvePath) in the colour of the background set on it.
 */
public class BottomNavigationBubbleAbove extends BottomNavigationView {
    /**
     * Read by RunnableTask as a plain class constant.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * RunnableTask kind that re-places notch and bubble under the selected item.
     */
    private static final int TASK_RESELECT = 0;
    /**
     * IndicatorUpdateListener mode that reshapes the notch.
     */
    private static final int MODE_CURVE = 1;
    private static final long SLIDE_DURATION = 300L;

    public final Path curvePath = new Path();
    public final PointF curveStart = new PointF();
    public final PointF curveBottom = new PointF();
    public final PointF curveEnd = new PointF();
    public final PointF firstCurveControl1 = new PointF();
    public final PointF firstCurveControl2 = new PointF();
    public final PointF secondCurveStart = new PointF();
    public final PointF secondCurveControl1 = new PointF();
    public final PointF secondCurveControl2 = new PointF();
    /**
     * Half the width of the notch at the top edge, and its depth (the notch bottom sits at
     * curveDepth * 5/3).
     */
    public float curveHalfWidth;
    public float curveDepth;
    public float edgeControlOffsetX;
    public float edgeControlY;
    public float bottomControlOffsetX;
    public float bottomControlOffsetY;

    public final RectF indicatorRect = new RectF();
    public float indicatorSize;
    public float indicatorTopOffset;

    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public AnimatorSet animator;
    public OnItemSelectedListener userListener;

    public BottomNavigationBubbleAbove(Context context, AttributeSet attrs) {
        super(context, attrs);
        curveHalfWidth = dp(36);
        curveDepth = dp(9);
        edgeControlOffsetX = dp(18);
        edgeControlY = 0f;
        bottomControlOffsetX = dp(18);
        bottomControlOffsetY = 0f;
        indicatorSize = dp(10);
        indicatorTopOffset = dp(2);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(Color.WHITE);
        indicatorPaint.setColor(Color.parseColor(AppConfig.primaryColor));
        // The background colour moves into the painted path, so the notch shows what lies behind.
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            barPaint.setColor(((ColorDrawable) background).getColor());
        }
        setBackgroundColor(Color.TRANSPARENT);
        setWillNotDraw(false);
        super.setOnItemSelectedListener(item -> {
            boolean accepted = userListener == null || userListener.onNavigationItemSelected(item);
            if (accepted) {
                selectItem(item.getItemId(), true);
            }
            return accepted;
        });
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.userListener = listener;
    }

    public final void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /**
     * The view of the item with the given id, or null when the bar has no such item.
     */
    public final View findItemView(int itemId) {
        Menu menu = getMenu();
        ViewGroup menuView = (ViewGroup) getMenuView();
        for (int i = 0; i < menu.size() && i < menuView.getChildCount(); i++) {
            if (menu.getItem(i).getItemId() == itemId) {
                return menuView.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Moves notch and bubble over the item; with animate they slide there from where they are.
     */
    public final void selectItem(int itemId, boolean animate) {
        View itemView = findItemView(itemId);
        if (itemView == null || getWidth() == 0) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        float currentLeft = curvePath.isEmpty() ? itemView.getLeft() : curveBottom.x - itemView.getWidth() / 2f;
        float startX = indicatorRect.isEmpty() ? itemView.getLeft() + itemView.getWidth() / 2f : indicatorRect.centerX();
        // The notch animates the item's left edge; the listener adds half the item width.
        ValueAnimator notch = ValueAnimator.ofFloat(currentLeft, itemView.getLeft());
        notch.addUpdateListener(new IndicatorUpdateListener(this, itemView, MODE_CURVE));
        ValueAnimator bubble = ValueAnimator.ofFloat(1f, 0.6f, 1f);
        bubble.addUpdateListener(new BubbleSlideListener(this, startX, itemView));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(notch, bubble);
        set.setDuration(animate ? SLIDE_DURATION : 0L);
        animator = set;
        set.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Item views are placed in the layout pass that follows, so the notch is placed after it.
        post(new RunnableTask(this, TASK_RESELECT, this));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (curvePath.isEmpty()) {
            canvas.drawRect(0f, 0f, getWidth(), getHeight(), barPaint);
        } else {
            canvas.drawPath(curvePath, barPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!indicatorRect.isEmpty()) {
            canvas.drawOval(indicatorRect, indicatorPaint);
        }
    }
}
