/*
 * Abstract FrameLayout base whose timing and listener setters all do nothing here, so subclasses
 * override only the ones they use. The protected no-argument constructor passes a null Context to
 * FrameLayout.
 */
package app.ui.actions;

import android.widget.FrameLayout;

public abstract class BaseSummonView extends FrameLayout {
    public void setCondenseTime(long l) {
    }

    public void setDismissFinishListener(DismissFinishListener dismissFinishListener) {
    }

    public void setExpandTime(long l) {
    }

    public void setFadeInTime(long l) {
    }

    public void setFadeOutTime(long l) {
    }

    public void setSummonFinishListener(SessionTimeTrackerProvider sessionTimeTrackerProvider) {
    }

    protected BaseSummonView() {
        super(null);
    }

    protected BaseSummonView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
