package com.torlarel.app.customView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.dialogs.AppConfig;
import app.navigation.IndicatorSlideListener;
import app.navigation.RunnableTask;

/**
 * Bottom bar with a short bar under the selected item. The bar slides to a newly selected item and
 * stretches while it moves.
 */
public class BottomNavigationViewWithIndicator extends BottomNavigationView {
    /**
     * Read by RunnableTask as a plain class constant.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * RunnableTask kind that re-places the indicator under the selected item.
     */
    private static final int TASK_RESELECT = 1;
    private static final long SLIDE_DURATION = 300L;

    public final RectF indicatorRect = new RectF();
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height of the indicator bar; its width is indicatorHeight * indicatorWidthRatio.
     */
    public float indicatorHeight;
    public float indicatorWidthRatio = 6f;
    public ValueAnimator animator;
    public OnItemSelectedListener userListener;

    public BottomNavigationViewWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        indicatorPaint.setColor(Color.parseColor(AppConfig.primaryColor));
        setWillNotDraw(false);
        super.setOnItemSelectedListener(item -> {
            boolean accepted = userListener == null || userListener.onNavigationItemSelected(item);
            if (accepted) {
                selectItem(item.getItemId(), true);
            }
            return accepted;
        });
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
     * Moves the indicator under the item; with animate it slides there from where it is.
     */
    public final void selectItem(int itemId, boolean animate) {
        View itemView = findItemView(itemId);
        if (itemView == null || getWidth() == 0) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        float startX = indicatorRect.isEmpty() ? itemView.getLeft() + itemView.getWidth() / 2f : indicatorRect.centerX();
        ValueAnimator slide = ValueAnimator.ofFloat(1f, 1.6f, 1f);
        slide.setDuration(animate ? SLIDE_DURATION : 0L);
        slide.addUpdateListener(new IndicatorSlideListener(this, startX, itemView, 0f, 0f));
        animator = slide;
        slide.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Item views are placed in the layout pass that follows, so the indicator is placed after it.
        post(new RunnableTask(this, TASK_RESELECT, this));
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!indicatorRect.isEmpty()) {
            float radius = indicatorHeight / 2f;
            canvas.drawRoundRect(indicatorRect, radius, radius, indicatorPaint);
        }
    }
}
