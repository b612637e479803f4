package com.instabug.featuresrequest.ui.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import featurerequest.ui.AnnotationGestureListener;

/**
 * Container for the feature-request vote action that answers a touch with a ripple: a translucent
 * circle that grows from the touch point until it covers the view, then fades. A tap clicks the
 * view once the ripple is under way; a long press (AnnotationGestureListener mode 0) starts the
 * ripple and performs a long click.
 */
public class IbFrRippleView extends RelativeLayout {
    private static final long RIPPLE_DURATION_MS = 250L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureDetector gestureDetector;
    private ValueAnimator animator;
    private float centerX;
    private float centerY;
    private float radius;

    public IbFrRippleView(Context context) {
        this(context, null);
    }

    public IbFrRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IbFrRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        gestureDetector = new GestureDetector(context, new AnnotationGestureListener(this, 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            // A confirmed tap: ripple from the touch point, then the ordinary click.
            a(event);
            b(Boolean.FALSE);
        }
        return true;
    }

    /**
     * Starts a ripple centred on the event's position.
     */
    public void a(MotionEvent event) {
        if (!isEnabled()) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        centerX = event.getX();
        centerY = event.getY();
        float maxRadius = (float) Math.hypot(Math.max(centerX, getWidth() - centerX),
                Math.max(centerY, getHeight() - centerY));
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(RIPPLE_DURATION_MS);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            radius = maxRadius * fraction;
            paint.setAlpha((int) (90 * (1f - fraction)));
            invalidate();
        });
        animator.start();
    }

    /**
     * Performs the view's long click when isLongClick is true, its click otherwise.
     */
    public void b(Boolean isLongClick) {
        if (Boolean.TRUE.equals(isLongClick)) {
            performLongClick();
        } else {
            performClick();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (animator != null && animator.isRunning()) {
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
