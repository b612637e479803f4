package inputs;

import android.view.View;

import app.ui3.DispatchClickListener;

/**
 * A view that a tap on its trigger fades in or out (DispatchClickListener kind 4): a hidden or
 * transparent view fades in, a shown one fades out and is then hidden.
 */
public class AlphaTarget {
    public static final long DURATION_MS = 150L;

    public final View view;

    public AlphaTarget(View view, View trigger) {
        this.view = view;
        trigger.setOnClickListener(new DispatchClickListener(this, 4));
    }

    /** Fades the view to the other state. */
    public void animateAlpha() {
        view.animate().cancel();
        boolean shown = view.getVisibility() == View.VISIBLE && view.getAlpha() > 0f;
        if (shown) {
            view.animate().alpha(0f).setDuration(DURATION_MS).withEndAction(() -> view.setVisibility(View.GONE)).start();
        } else {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(DURATION_MS).start();
        }
    }
}
