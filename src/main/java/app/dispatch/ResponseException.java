package app.dispatch;

import android.view.Gravity;

/**
 * Shows the action-mode bar of delegate in its popup: the popup opens at the top of the window and
 * the bar fades in. Posted to run once the window is laid out.
 */
public final class ResponseException implements Runnable {
    public final WindowDelegate delegate;

    public ResponseException(WindowDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        if (delegate.actionModePopup == null) {
            return;
        }
        delegate.actionModePopup.showAtLocation(delegate.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        delegate.endFade();
        delegate.actionModeView.setAlpha(0.0f);
        delegate.fadeAnimator = app.animation.ViewTagsHolder.animate(delegate.actionModeView);
        delegate.fadeAnimator.alpha(1.0f);
        delegate.fadeAnimator.setListener(new ViewAnimationListener(this, 0));
        delegate.fadeAnimator.start();
    }
}
