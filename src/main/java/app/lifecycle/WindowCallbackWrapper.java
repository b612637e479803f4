/*
 * Wraps another Window.Callback and forwards each callback to it inside try/catch, so any
 * Exception from the delegate is swallowed and replaced by a neutral result: false for boolean
 * methods, null for View and ActionMode methods, nothing for void ones. Touch events are also
 * reported to Analytics after forwarding. A null delegate is not rejected; it makes each plain
 * forwarding call throw NullPointerException, which the same catch turns into the neutral result.
 * The two API 23 overloads check Build.VERSION.SDK_INT before reaching the delegate.
 */
package app.lifecycle;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import compat.SearchCompat;
import tracking.Analytics;

public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Callback that receives every forwarded event; set once in the constructor and may be null.
     */
    public final Window.Callback delegate;

    public WindowCallbackWrapper(Window.Callback callback) {
        this.delegate = callback;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        try {
            return this.delegate.dispatchGenericMotionEvent(motionEvent);
        } catch (Exception unused) {
            // An exception from the delegate, including a NullPointerException when delegate is
            // null, reports the event as not handled.
            return false;
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        try {
            // Key events follow the same pattern: a delegate failure means the key is treated as
            // unhandled.
            return this.delegate.dispatchKeyEvent(keyEvent);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        try {
            return this.delegate.dispatchKeyShortcutEvent(keyEvent);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        try {
            return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        try {
            Window.Callback callback = this.delegate;
            // Unlike the other methods, this checks for null explicitly so the touch is still
            // tracked when there is no delegate.
            if (callback != null) {
                // Forwarding comes first so Analytics records the event after the delegate has
                // handled it; for example, a handled tap returns true once tracking succeeds.
                boolean handled = callback.dispatchTouchEvent(motionEvent);
                Analytics.trackTouchEvent(motionEvent);
                return handled;
            }
            Analytics.trackTouchEvent(motionEvent);
        } catch (Exception unused) {
        }
        // Reached when the delegate is null, or when the delegate or Analytics throws; in the
        // throwing case a result of true from the delegate is lost and false is returned.
        return false;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        try {
            return this.delegate.dispatchTrackballEvent(motionEvent);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        try {
            this.delegate.onActionModeFinished(actionMode);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        try {
            this.delegate.onActionModeStarted(actionMode);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onAttachedToWindow() {
        try {
            this.delegate.onAttachedToWindow();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onContentChanged() {
        try {
            this.delegate.onContentChanged();
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        try {
            return this.delegate.onCreatePanelMenu(i, menu);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final View onCreatePanelView(int i) {
        try {
            return this.delegate.onCreatePanelView(i);
        } catch (Exception unused) {
            // Null is the fallback for a failing delegate, as for the other object-returning
            // methods.
            return null;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        try {
            this.delegate.onDetachedFromWindow();
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        try {
            return this.delegate.onMenuItemSelected(i, menuItem);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean onMenuOpened(int i, Menu menu) {
        try {
            return this.delegate.onMenuOpened(i, menu);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final void onPanelClosed(int i, Menu menu) {
        try {
            this.delegate.onPanelClosed(i, menu);
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        try {
            return this.delegate.onPreparePanel(i, view, menu);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean onSearchRequested() {
        try {
            return this.delegate.onSearchRequested();
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        try {
            this.delegate.onWindowAttributesChanged(layoutParams);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        try {
            this.delegate.onWindowFocusChanged(z);
        } catch (Exception unused) {
        }
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        try {
            return this.delegate.onWindowStartingActionMode(callback);
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        try {
            // SearchEvent exists only from API 23, so older devices skip forwarding entirely.
            if (Build.VERSION.SDK_INT >= 23) {
                SearchCompat.dispatchSearchEvent(this.delegate, searchEvent);
            }
        } catch (Exception unused) {
        }
        // The result is false in every case; whatever the delegate does with the event is not
        // passed back.
        return false;
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        // Below API 23 the two-argument delegate method is not called and null is returned
        // directly.
        if (Build.VERSION.SDK_INT < 23) {
            return null;
        }
        try {
            return this.delegate.onWindowStartingActionMode(callback, i);
        } catch (Exception unused) {
            return null;
        }
    }
}
