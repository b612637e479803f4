package app.dispatch;

/**
 * Ends the action mode of delegate: the bar fades out, then is hidden, its popup dismissed and its
 * mode cleared.
 */
public final class FormFragment {
    public final WindowDelegate delegate;

    public FormFragment(WindowDelegate delegate) {
        this.delegate = delegate;
    }

    public void finishActionMode() {
        delegate.endFade();
        delegate.fadeAnimator = app.animation.ViewTagsHolder.animate(delegate.actionModeView);
        delegate.fadeAnimator.alpha(0.0f);
        delegate.fadeAnimator.setListener(new ViewAnimationListener(this, 2));
        delegate.fadeAnimator.start();
    }
}
