package app.animation;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * View helpers that keep working on every API level. The maps hold per-view state weakly, so a
 * view that is gone does not stay alive through them.
 */
public final class ViewTagsHolder {

    public static final WeakHashMap tags = new WeakHashMap();
    public static final WeakHashMap viewMap = tags;
    public static final WeakHashMap viewTags = tags;

    private ViewTagsHolder() {
    }

    public static void offsetHorizontally(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }

    public static void setImportantForAccessibility(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }

    public static void setImportance(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    /** Lets the view consume the insets itself and returns what it leaves. */
    public static ViewInsets applyInsets(View view, ViewInsets insets) {
        return new ViewInsets(ViewCompat.onApplyWindowInsets(view, insets.compat));
    }

    /** Hands the insets down to a child and returns what it leaves. */
    public static ViewInsets applyChildInsets(View view, ViewInsets insets) {
        return new ViewInsets(ViewCompat.dispatchApplyWindowInsets(view, insets.compat));
    }

    /** The view's animator; one animator per view, kept while the view lives. */
    public static ViewAnimator animate(View view) {
        ViewAnimator animator = (ViewAnimator) tags.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            tags.put(view, animator);
        }
        return animator;
    }
}
