/*
 * Moves the main view sideways with a ViewDragHelper between two positions. It is closed at the
 * left padding and open at openLeft, which is the left padding minus the hidden view's width.
 * Finger drags and open or close calls both end in the same slide: animated calls settle through
 * computeScroll frame by frame, and instant calls jump with offsetLeftAndRight. openOnLayout keeps
 * the last requested side, so a relayout leaves the row where it was. Every state change passes
 * through setState, which reports it to the listener unless aborted is set.
 */
package com.torlarel.app.customView.swipereveal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.swipe.SwipeListener;

/**
 * A row whose main view (the last child) slides left to reveal the view behind it (the first
 * child), aligned to the right edge. The drag state goes to the listener as one of the STATE_
 * values.
 */
public class SwipeRevealLayout extends ViewGroup {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    /**
     * A fling faster than this (dp per second) opens or closes whatever the position.
     */
    private static final int FLING_VELOCITY_DP = 300;

    public final ViewDragHelper dragHelper;
    /**
     * Layout passes done so far. Until the second one the child sizes may not be final, so a
     * binder asks for another pass.
     */
    public int layoutPassCount;
    /**
     * Set when the current drag was aborted from outside (a rebind); the state is then not
     * reported until a new drag starts.
     */
    public boolean aborted;
    /**
     * Checked in both touch handlers and in tryCaptureView, so a locked row ignores finger drags
     * but can still be moved from code.
     */
    public boolean lockDrag;
    /**
     * Last state from setState. It starts closed and changes only through setState.
     */
    public int state = STATE_CLOSE;
    public SwipeListener dragStateChangeListener;

    private View mainView;
    private View secondaryView;
    /**
     * The side asked for by the last open or close call. onLayout places the main view by it, and
     * a settling slide is reported as OPENING or CLOSING from it.
     */
    private boolean openOnLayout;
    private final float flingVelocity;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted to pixels per second to match ViewDragHelper velocities. For example, density
        // 2 gives 600 px/s.
        flingVelocity = FLING_VELOCITY_DP * context.getResources().getDisplayMetrics().density;
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public final void setDragStateChangeListener(SwipeListener listener) {
        this.dragStateChangeListener = listener;
    }

    /**
     * A locked row cannot be dragged; open and close still work.
     */
    public final void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public final boolean isOpened() {
        return state == STATE_OPEN;
    }

    /**
     * The flag is set before the null check, so a call made before the children exist still takes
     * effect at the next layout.
     */
    public final void open(boolean animate) {
        openOnLayout = true;
        if (mainView == null) {
            return;
        }
        if (animate) {
            // smoothSlideViewTo only starts settling. The invalidation makes computeScroll run
            // each frame to move the view.
            dragHelper.smoothSlideViewTo(mainView, openLeft(), mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Stops any slide or drag in progress before the jump, so the jump is not overwritten
            // by a running slide.
            dragHelper.abort();
            // Shifts by the difference from the current left. For example, with padding 0 and a
            // hidden view 120 px wide, a view at 0 moves by -120.
            mainView.offsetLeftAndRight(openLeft() - mainView.getLeft());
            setState(STATE_OPEN);
        }
    }

    public final void close(boolean animate) {
        openOnLayout = false;
        if (mainView == null) {
            return;
        }
        if (animate) {
            dragHelper.smoothSlideViewTo(mainView, getPaddingLeft(), mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            mainView.offsetLeftAndRight(getPaddingLeft() - mainView.getLeft());
            setState(STATE_CLOSE);
        }
    }

    /**
     * With no hidden view this equals the left padding, so open and closed are the same position.
     */
    private int openLeft() {
        return getPaddingLeft() - (secondaryView != null ? secondaryView.getWidth() : 0);
    }

    /**
     * Repeats are dropped, so the listener hears each change once. While aborted, the state still
     * updates but is not reported.
     */
    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (dragStateChangeListener != null && !aborted) {
            dragStateChangeListener.onStateChanged(newState);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is the hidden view and the last is the main view. With a single child
        // there is no hidden view.
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(getChildCount() - 1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // The first pass measures each child with the parent's specs to find the largest width and
        // height.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // Children fill the row height, so the hidden view is as tall as the main one.
        int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The main view gets exactly the row's inner width. The others keep the width they
            // measured. For example, a 400 px row with 16 px padding on each side gives the main
            // view 368 px.
            int childWidth = child == mainView
                    ? MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
            child.measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutPassCount++;
        int top = getPaddingTop();
        // The right edge is in this view's own coordinates, so the hidden view is pinned to the
        // inner right edge.
        int right = r - l - getPaddingRight();
        if (secondaryView != null) {
            secondaryView.layout(right - secondaryView.getMeasuredWidth(), top, right, top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            // Placing by openOnLayout keeps an open row open after a relayout instead of snapping
            // it shut.
            int left = openOnLayout ? openLeft() : getPaddingLeft();
            mainView.layout(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When locked, default ViewGroup handling applies, so children get their touches and no
        // drag starts.
        if (lockDrag) {
            return super.onInterceptTouchEvent(event);
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the release.
        return true;
    }

    @Override
    public void computeScroll() {
        // Moves the main view one step of the running slide. While it returns true, another frame
        // is requested.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the main view can be grabbed. The hidden view stays fixed.
            if (lockDrag || child != mainView) {
                return false;
            }
            // A new drag by the user is reported again.
            aborted = false;
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the left edge between openLeft and the padding. For example, with padding 0
            // and a 120 px hidden view, -150 becomes -120 and 20 becomes 0.
            return Math.max(openLeft(), Math.min(left, getPaddingLeft()));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Returning the current top blocks any vertical movement.
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A range above zero lets the helper treat sideways movement as a drag. With no hidden
            // view it is 0.
            return secondaryView != null ? secondaryView.getWidth() : 0;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean open;
            // A negative velocity is a leftward fling, which opens the row.
            if (xvel <= -flingVelocity) {
                open = true;
            } else if (xvel >= flingVelocity) {
                open = false;
            } else {
                // Released past the middle of the hidden view opens, else closes.
                open = mainView.getLeft() < (getPaddingLeft() + openLeft()) / 2;
            }
            if (open) {
                open(true);
            } else {
                close(true);
            }
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            switch (dragState) {
                case ViewDragHelper.STATE_DRAGGING:
                    setState(STATE_DRAGGING);
                    break;
                case ViewDragHelper.STATE_SETTLING:
                    // open and close set openOnLayout before the slide starts, so it names the
                    // side being settled towards.
                    setState(openOnLayout ? STATE_OPENING : STATE_CLOSING);
                    break;
                case ViewDragHelper.STATE_IDLE:
                default:
                    // Open is reported only at openLeft and only when that differs from the
                    // padding. A row with a zero-width hidden view therefore always reports
                    // closed.
                    setState(mainView != null && mainView.getLeft() == openLeft() && openLeft() != getPaddingLeft() ? STATE_OPEN : STATE_CLOSE);
                    break;
            }
        }
    }
}
