package app.ui3;

import android.view.View;

/**
 * Hides the player controls after a while without use. h() starts the wait again (each use of
 * the controls calls it), g() stops it while the controls are busy (a drag, an open menu);
 * hiding makes the controls view GONE, and show() brings it back and starts the wait.
 */
public final class n0_2 {
    public final View controls;
    /** How long the controls stay after their last use, in milliseconds; 0 or less keeps them. */
    public long timeoutMs;
    private final Runnable hide;

    public n0_2(View controls, long timeoutMs) {
        this.controls = controls;
        this.timeoutMs = timeoutMs;
        this.hide = () -> controls.setVisibility(View.GONE);
    }

    /**
     * Stops the wait; the controls stay until h() runs again.
     */
    public void g() {
        controls.removeCallbacks(hide);
    }

    /**
     * Starts the wait again from now, while the controls are shown.
     */
    public void h() {
        controls.removeCallbacks(hide);
        if (timeoutMs > 0 && controls.getVisibility() == View.VISIBLE) {
            controls.postDelayed(hide, timeoutMs);
        }
    }

    /**
     * Shows the controls and starts the wait.
     */
    public void show() {
        controls.setVisibility(View.VISIBLE);
        h();
    }
}
