package observers;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import keyboard.KeyboardVisibilityListener;

/**
 * Watches the root view of an activity's content and tells the callback when the soft keyboard
 * shows or hides. Only changes are reported, not every layout pass.
 */
public final class RootLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final View rootView;
    public final KeyboardVisibilityListener callback;
    public boolean keyboardVisible;

    public RootLayoutListener(Activity activity, View rootView, KeyboardVisibilityListener callback) {
        this.activity = activity;
        this.rootView = rootView;
        this.callback = callback;
    }

    /**
     * Treats the keyboard as shown when the visible frame is shorter than the root view by more
     * than 15%. For example, a 2000 px root with the frame bottom at 1200 gives 800 > 300.
     */
    @Override
    public void onGlobalLayout() {
        if (activity.isFinishing()) {
            return;
        }
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();
        boolean visible = screenHeight - r.bottom > screenHeight * 0.15;
        if (visible != keyboardVisible) {
            keyboardVisible = visible;
            callback.onVisibilityChanged(visible);
        }
    }
}
