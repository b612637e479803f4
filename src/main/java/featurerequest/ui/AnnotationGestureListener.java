/*
 * Gesture listener shared by several views, which branches on mode in every callback. The target's
 * expected type depends on the mode: 0 an IbFrRippleView, 1 an AnnotationView, 2 a GestureHandler,
 * 3 a ScaleImageView and 4 SessionCallbacks. Each callback casts target to that type. Any gesture
 * a mode does not handle falls back to the SimpleOnGestureListener default, so a mismatched mode
 * and target only fails, with ClassCastException, when a handled gesture arrives.
 */
package featurerequest.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.instabug.featuresrequest.ui.custom.IbFrRippleView;
import com.instabug.library.annotation.AnnotationView;
import com.instabug.library.view.ScaleImageView;

import annotation.CircleImage;

import app.core5.GestureHandler;

import core.Instabug;

import lifecycle2.SessionCallbacks;

import invocation.InvocationManager;
import invocation.SdkInvoker;

import device.AppInfoUtils;

import drawing.Annotation;
import drawing.AnnotationHistory;
import model.QuadRect;

import java.util.concurrent.atomic.AtomicReference;

public final class AnnotationGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Selects the behavior of every callback. It is public and mutable, so changing it changes
     * handling, and target must match the new mode's type.
     */
    public int mode;

    /**
     * The view or handler acted upon; it is typed Object and cast per mode.
     */
    public final Object target;

    /**
     * Binds an AnnotationView to mode 1, the only mode that casts target to AnnotationView.
     */
    public AnnotationGestureListener(AnnotationView view) {
        this(view, 1);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                // Mode 1 acts only when both the static AnnotationView.C0 and the view's history
                // are non-null. In that case C0 is pushed onto the undo stack, deselected and then
                // cleared, so an immediate second double tap does nothing. The tap is reported as
                // handled either way.
                AnnotationHistory history = ((AnnotationView) this.target).s0;
                if (!(AnnotationView.C0 == null || history == null)) {
                    Annotation annotation = AnnotationView.C0;
                    if (annotation != null) {
                        history.undoStack.push(annotation);
                    }
                    // The selected flag is cleared on a QuadRect built from C0's bounds, and that
                    // rect is applied back to C0.
                    QuadRect rect = new QuadRect(AnnotationView.C0.bounds);
                    rect.selected = false;
                    AnnotationView.C0.applyRect(rect);
                    // Only CircleImage shapes decrement the view's B0 and call j(); other shapes
                    // go straight to clearing C0.
                    if (AnnotationView.C0.shape instanceof CircleImage) {
                        AnnotationView annotationView = (AnnotationView) this.target;
                        annotationView.B0--;
                        annotationView.j();
                    }
                    // C0 is static, so clearing it affects every AnnotationView, not only target.
                    AnnotationView.C0 = null;
                    ((AnnotationView) this.target).n();
                    ((AnnotationView) this.target).invalidate();
                }
                return true;
            case 3:
                // Mode 3 calls c with the tap x, a ratio and the tap y. The ratio is H/scale when
                // the current scale exceeds H by more than 0.1, and b/scale otherwise, including a
                // scale equal to or below H. For example, scale 2.0 with H 1.0 gives 0.5, while
                // scale 1.05 with H 1.0 uses b/scale. The tap is then left unconsumed through the
                // default.
                ScaleImageView scaleImageView = (ScaleImageView) this.target;
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                if (scaleImageView.H != scaleImageView.getScale()) {
                    if (scaleImageView.getScale() - scaleImageView.H > 0.1f) {
                        scaleImageView.c(x, scaleImageView.H / scaleImageView.getScale(), y);
                    } else {
                        scaleImageView.c(x, scaleImageView.b / scaleImageView.getScale(), y);
                    }
                } else {
                    scaleImageView.c(x, scaleImageView.b / scaleImageView.getScale(), y);
                }
                scaleImageView.a();
                return super.onDoubleTap(motionEvent);
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Mode 4 reports the down event as handled, so GestureDetector.onTouchEvent returns true
        // for ACTION_DOWN; the default returns false.
        switch (this.mode) {
            case 4:
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        int i;
        int i2 = this.mode;
        boolean z = true;
        Object obj = this.target;
        switch (i2) {
            case 2:
                GestureHandler handler = (GestureHandler) obj;
                handler.getClass();
                // Mode 2 counts a fling as a left swipe only when both events exist, x decreases,
                // and the horizontal distance is at least the vertical one. For example, (500,100)
                // to (200,150) gives dx 300 and dy 50, so z stays true.
                if (motionEvent == null || motionEvent2 == null || !(motionEvent.getX() > motionEvent2.getX()) || motionEvent.getX() - motionEvent2.getX() < Math.abs(motionEvent.getY() - motionEvent2.getY())) {
                    z = false;
                }
                // Only a left swipe with multiTouch set invokes the SDK, and InvocationManager's
                // current handler is pointed at this handler first.
                if (z && handler.multiTouch) {
                    com.bumptech.glide.f_2.k("IBG-Core", "Two fingers swiped left, invoking SDK");
                    AtomicReference atomicReference = (AtomicReference) InvocationManager.getInstance().currentHandler;
                    if (atomicReference != null) {
                        atomicReference.set(handler);
                    }
                    ((SdkInvoker) handler.config).invoke(null);
                }
                // multiTouch is reset after every fling, matched or not, and mode 2 never consumes
                // the fling.
                handler.multiTouch = false;
                return false;
            case 4:
                try {
                    // Mode 4 picks the dominant axis by absolute displacement, and a tie goes to
                    // the vertical branch. A horizontal fling needs more than 300 px and more than
                    // 800 px/s: rightward calls onDestroy and leftward calls onPause.
                    float y = motionEvent2.getY() - motionEvent.getY();
                    float x = motionEvent2.getX() - motionEvent.getX();
                    if (Math.abs(x) > Math.abs(y)) {
                        if (Math.abs(x) > 300.0f && Math.abs(f) > 800.0f) {
                            if (x > 0.0f) {
                                ((SessionCallbacks) obj).onDestroy();
                            } else {
                                ((SessionCallbacks) obj).onPause();
                            }
                            return z;
                        }
                    } else if (Math.abs(y) > 300.0f && Math.abs(f2) > 800.0f) {
                        if (y > 0.0f) {
                            if (Instabug.getContext() != null && AppInfoUtils.isTablet(Instabug.getContext())) {
                                i = 3000;
                            } else {
                                i = 6000;
                            }
                            if (Math.abs(f2) > ((float) i)) {
                                ((SessionCallbacks) obj).onStop();
                            }
                            return z;
                        }
                        if (Instabug.getContext() != null && AppInfoUtils.isTablet(Instabug.getContext())) {
                            i = 3000;
                        } else {
                            i = 6000;
                        }
                        if (Math.abs(f2) > ((float) i)) {
                            ((SessionCallbacks) obj).onResume();
                        }
                        return z;
                    }
                } catch (Exception unused) {
                }
                // This is reached when a fling falls below the first thresholds or any exception,
                // such as a null first event, was swallowed; the fling is then reported as
                // unhandled.
                return false;
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Mode 0 runs the default first, then passes the event to the ripple view's a()
                // and calls b(TRUE).
                super.onLongPress(motionEvent);
                IbFrRippleView rippleView = (IbFrRippleView) this.target;
                rippleView.a(motionEvent);
                rippleView.b(Boolean.TRUE);
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.mode) {
            // Mode 0 consumes confirmed single taps. Mode 4 calls onStart on the callbacks and
            // then returns the default result.
            case 0:
                return true;
            case 4:
                ((SessionCallbacks) this.target).onStart();
                return super.onSingleTapConfirmed(motionEvent);
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Mode 0 reports every tap-up as handled.
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }

    /**
     * Binds SessionCallbacks to mode 4, the only mode that casts target to SessionCallbacks.
     */
    public AnnotationGestureListener(SessionCallbacks callbacks) {
        this(callbacks, 4);
    }

    /**
     * General constructor. Callers must pair mode 0 with an IbFrRippleView, 2 with a
     * GestureHandler and 3 with a ScaleImageView; any other mode uses only the default behaviors.
     */
    public AnnotationGestureListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
