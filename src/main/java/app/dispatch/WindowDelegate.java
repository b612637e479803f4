package app.dispatch;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;

import app.animation.ViewAnimator;
import app.animation.ViewTagsHolder;

/**
 * Adapter: the action-mode bar of a window over appcompat's ActionBarContextView. subDecor is the
 * window's content root, actionModeView the bar, actionModePopup the popup that shows it when the
 * window has no room for it in its layout, and fadeAnimator the fade that runs while it comes or
 * goes (null when none).
 */
public final class WindowDelegate {

    /** The action-mode bar; e() ends its mode and clears it. */
    public static final class ContextView extends ActionBarContextView {
        public ContextView(Context context) {
            super(context);
        }

        public void e() {
            killMode();
        }
    }

    public final ViewGroup subDecor;
    public final ContextView actionModeView;
    public PopupWindow actionModePopup;
    public ViewAnimator fadeAnimator;

    public WindowDelegate(ViewGroup subDecor, ContextView actionModeView) {
        this.subDecor = subDecor;
        this.actionModeView = actionModeView;
    }

    /** Fades the bar in from transparent (the bar is in the window's layout). */
    public void showActionMode() {
        endFade();
        actionModeView.setAlpha(0.0f);
        fadeAnimator = ViewTagsHolder.animate(actionModeView);
        fadeAnimator.alpha(1.0f);
        fadeAnimator.setListener(new ViewAnimationListener(this, 1));
        fadeAnimator.start();
    }

    /** Stops a fade still running, so a new one starts from a settled bar. */
    public void endFade() {
        if (fadeAnimator != null) {
            fadeAnimator.animator.cancel();
            fadeAnimator = null;
        }
    }
}
