package app.capture.dispatch;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inspects view hierarchies: each view becomes a JSON node with its class, id, bounds and
 * visibility, and its children. A cancelled run stops at the next view.
 */
public class CaptureDispatcher {
    public volatile boolean running;
    public volatile boolean cancelled;
    /** The hierarchy of the last finished run, one node per root view. */
    public volatile JSONArray result;

    /** The node of view and its subtree, or null once the run was cancelled. */
    public final JSONObject inspect(View view) throws JSONException {
        if (cancelled) {
            return null;
        }
        JSONObject node = new JSONObject();
        node.put("type", view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                node.put("id", view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                node.put("id", view.getId());
            }
        }
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        node.put("bounds", bounds.flattenToString());
        node.put("visible", view.getVisibility() == View.VISIBLE);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            JSONArray children = new JSONArray();
            for (int i = 0; i < group.getChildCount(); i++) {
                JSONObject child = inspect(group.getChildAt(i));
                if (child == null) {
                    return null;
                }
                children.put(child);
            }
            node.put("nodes", children);
        }
        return node;
    }
}
