package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.capture.ViewLocation;

/**
 * Lists the windows an activity shows (its own window, then dialogs, popups and other panels it
 * owns), each as the root view with its on-screen place, for screenshots that must include them.
 * The root views come from the platform's window list; if that cannot be read, only the activity's
 * own window is listed.
 */
public final class WindowListProvider {

    private WindowListProvider() {
    }

    /**
     * The activity's visible windows in the order they were added, bottom-most first. viewIds
     * names the views the screenshot hides; finding windows does not depend on them.
     */
    public static ArrayList getRootViews(Activity activity, int[] viewIds) {
        return getWindowLocations(activity, viewIds);
    }

    public static ArrayList getWindowLocations(Activity activity, int[] viewIds) {
        ArrayList locations = new ArrayList();
        View decorView = activity.getWindow().getDecorView();
        IBinder activityToken = decorView.getWindowToken();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field viewsField = global.getDeclaredField("mViews");
            Field paramsField = global.getDeclaredField("mParams");
            viewsField.setAccessible(true);
            paramsField.setAccessible(true);
            List views = (List) viewsField.get(instance);
            List params = (List) paramsField.get(instance);
            for (int i = 0; i < views.size() && i < params.size(); i++) {
                View view = (View) views.get(i);
                WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) params.get(i);
                if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
                    continue;
                }
                // A window belongs to the activity when it is its decor view, or when it was
                // added with the activity's window token (dialogs, popups, sub-panels).
                boolean owned = view == decorView || (activityToken != null && (windowParams.token == activityToken || view.getApplicationWindowToken() == activityToken));
                if (!owned) {
                    continue;
                }
                Rect visible = new Rect();
                view.getGlobalVisibleRect(visible);
                locations.add(new ViewLocation(view, visible, windowParams));
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            locations.clear();
        }
        if (locations.isEmpty()) {
            Rect visible = new Rect();
            decorView.getGlobalVisibleRect(visible);
            locations.add(new ViewLocation(decorView, visible, activity.getWindow().getAttributes()));
        }
        return locations;
    }
}
