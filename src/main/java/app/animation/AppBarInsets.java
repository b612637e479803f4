package app.animation;

import com.google.android.material.appbar.AppBarLayout;

import java.util.WeakHashMap;

/**
 * Adapter: the window insets last taken by each app bar layout, kept beside material's
 * AppBarLayout (which keeps its own copy private): get and set them; topInset answers their top
 * (0 without insets).
 */
public final class AppBarInsets {
    private static final WeakHashMap<AppBarLayout, z1_2> LAST = new WeakHashMap<>();

    private AppBarInsets() {
    }

    public static synchronized z1_2 get(AppBarLayout layout) {
        return LAST.get(layout);
    }

    public static synchronized void set(AppBarLayout layout, z1_2 insets) {
        if (insets == null) {
            LAST.remove(layout);
        } else {
            LAST.put(layout, insets);
        }
    }

    public static int topInset(AppBarLayout layout) {
        z1_2 insets = get(layout);
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }
}
