/*
 * Reacts to the start and end of an animation, with kind deciding what target is and which steps
 * run. Kinds 0 and 1 fade in an action-mode view: it is shown at start, and at the end its alpha
 * is reset and the animator released. At the end, kind 2 hides the action-mode view, dismisses its
 * popup or refreshes insets, and releases the animator. At start, kind 3 fades in a snackbar's
 * views; at the end, kind 3 and any other kind above 2 restart the snackbar queue's timeout.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

import anim.MotionSpec;

import app.animation.AnimationListenerBase;
import app.animation.InsetsHelper;
import app.animation.ViewAnimator;
import app.animation.ViewTagsHolder;

import snackbar.FeatureSnackbar;
import featurerequest.ui.SnackbarManagerRef;
import snackbar.SnackbarQueue;
import snackbar.SnackbarRecord;

import java.util.WeakHashMap;

public final class ViewAnimationListener extends AnimationListenerBase {
    /**
     * 0 expects a ResponseException, 1 a WindowDelegate, 2 a FormFragment and 3 a FeatureSnackbar;
     * any other object fails its cast.
     */
    public final int kind;
    public final Object target;

    public ViewAnimationListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                ResponseException responseException = (ResponseException) this.target;
                responseException.delegate.actionModeView.setAlpha(1.0f);
                // Clearing the listener before dropping the animator stops this listener from
                // getting later callbacks from it.
                responseException.delegate.fadeAnimator.setListener(null);
                responseException.delegate.fadeAnimator = null;
                return;
            case 1:
                WindowDelegate windowDelegate = (WindowDelegate) this.target;
                windowDelegate.actionModeView.setAlpha(1.0f);
                windowDelegate.fadeAnimator.setListener(null);
                windowDelegate.fadeAnimator = null;
                return;
            case 2:
                FormFragment formFragment = (FormFragment) this.target;
                // 8 is View.GONE, so the hidden view takes no layout space.
                formFragment.delegate.actionModeView.setVisibility(8);
                WindowDelegate delegate = formFragment.delegate;
                PopupWindow popupWindow = delegate.actionModePopup;
                // A popup-hosted action mode is dismissed; otherwise a parent that is a View is
                // asked to re-apply insets.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (delegate.actionModeView.getParent() instanceof View) {
                    View parent = (View) formFragment.delegate.actionModeView.getParent();
                    WeakHashMap tags = ViewTagsHolder.tags;
                    InsetsHelper.requestApplyInsets(parent);
                }
                formFragment.delegate.actionModeView.e();
                formFragment.delegate.fadeAnimator.setListener(null);
                WindowDelegate closedDelegate = formFragment.delegate;
                closedDelegate.fadeAnimator = null;
                ViewGroup subDecor = closedDelegate.subDecor;
                WeakHashMap decorTags = ViewTagsHolder.tags;
                // After teardown the sub-decor re-applies insets, since the action-mode view no
                // longer takes space.
                InsetsHelper.requestApplyInsets(subDecor);
                return;
            default:
                FeatureSnackbar featureSnackbar = (FeatureSnackbar) this.target;
                MotionSpec motionSpec = FeatureSnackbar.MOTION_SPEC;
                featureSnackbar.getClass();
                SnackbarQueue queue = SnackbarQueue.getInstance();
                SnackbarManagerRef snackbarManagerRef = featureSnackbar.managerCallback;
                synchronized (queue.lock) {
                    SnackbarRecord current = queue.current;
                    if (current != null) {
                        // Under the queue lock, the timeout is rescheduled only when a record is
                        // current and this snackbar's manager callback owns it.
                        if (queue.isCurrent(snackbarManagerRef)) {
                            queue.scheduleTimeout(current);
                        }
                        queue.current = current;
                    }
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart() {
        switch (this.kind) {
            case 0:
                ((ResponseException) this.target).delegate.actionModeView.setVisibility(0);
                return;
            case 1:
                WindowDelegate windowDelegate = (WindowDelegate) this.target;
                windowDelegate.actionModeView.setVisibility(0);
                // Only a parent that is a View can be asked to re-apply insets.
                if (windowDelegate.actionModeView.getParent() instanceof View) {
                    View parent = (View) windowDelegate.actionModeView.getParent();
                    WeakHashMap tags = ViewTagsHolder.tags;
                    InsetsHelper.requestApplyInsets(parent);
                }
                return;
            case 2:
            default:
                return;
            case 3:
                SnackbarLayout snackbarLayout = ((FeatureSnackbar) this.target).layout;
                // The message view, and the action view only if it is visible, each fade from
                // alpha 0 to 1 over 180 ms after a 70 ms delay; null views are skipped.
                View view = snackbarLayout.a;
                if (view != null) {
                    WeakHashMap weakHashMap = ViewTagsHolder.tags;
                    view.setAlpha(0.0f);
                    ViewAnimator messageAnimator = ViewTagsHolder.animate(snackbarLayout.a);
                    messageAnimator.alpha(1.0f);
                    messageAnimator.setDuration(180);
                    messageAnimator.setStartDelay(70);
                    messageAnimator.start();
                }
                View actionView = snackbarLayout.b;
                if (actionView != null && actionView.getVisibility() == 0) {
                    View fadingActionView = snackbarLayout.b;
                    WeakHashMap weakHashMap2 = ViewTagsHolder.tags;
                    fadingActionView.setAlpha(0.0f);
                    ViewAnimator actionAnimator = ViewTagsHolder.animate(snackbarLayout.b);
                    actionAnimator.alpha(1.0f);
                    actionAnimator.setDuration(180);
                    actionAnimator.setStartDelay(70);
                    actionAnimator.start();
                    return;
                }
                return;
        }
    }
}
