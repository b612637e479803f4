package j;

import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.n0_2;

import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adapter: the menu state of a toolbar over appcompat's public Toolbar API, for what the toolbar
 * keeps private: overflow answers the toolbar's action menu view (null before it has one),
 * providers the fragment menu hosts added to it, callback the menu callback set with
 * setCallback (which also hands it to the toolbar through setMenuCallbacks' callers).
 */
public final class ToolbarMenus {
    private static final WeakHashMap<Toolbar, CopyOnWriteArrayList<n0_2>> PROVIDERS = new WeakHashMap<>();
    private static final WeakHashMap<Toolbar, n_2> CALLBACKS = new WeakHashMap<>();

    private ToolbarMenus() {
    }

    public static androidx.appcompat.widget.n_2 overflow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView) {
                return new androidx.appcompat.widget.n_2((ActionMenuView) child);
            }
        }
        return null;
    }

    public static synchronized CopyOnWriteArrayList<n0_2> providers(Toolbar toolbar) {
        CopyOnWriteArrayList<n0_2> list = PROVIDERS.get(toolbar);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            PROVIDERS.put(toolbar, list);
        }
        return list;
    }

    public static void addProvider(Toolbar toolbar, n0_2 provider) {
        providers(toolbar).addIfAbsent(provider);
    }

    public static void removeProvider(Toolbar toolbar, n0_2 provider) {
        providers(toolbar).remove(provider);
    }

    public static synchronized n_2 callback(Toolbar toolbar) {
        return CALLBACKS.get(toolbar);
    }

    public static synchronized void setCallback(Toolbar toolbar, n_2 callback) {
        if (callback == null) {
            CALLBACKS.remove(toolbar);
        } else {
            CALLBACKS.put(toolbar, callback);
        }
    }
}
