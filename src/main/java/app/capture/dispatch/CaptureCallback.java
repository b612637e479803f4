package app.capture.dispatch;

import android.app.Activity;
import android.view.View;

import app.session2.ViewHierarchy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Told about a capture run, with kind picking the job. Kind 0 inspects the given root views of
 * the activity with the dispatcher and keeps the result on it for the view hierarchy waiting for
 * it.
 */
public final class CaptureCallback {
    public final CaptureDispatcher dispatcher;
    public final Activity activity;
    public final ViewHierarchy completion;
    public final int kind;

    public CaptureCallback(CaptureDispatcher dispatcher, Activity activity, ViewHierarchy completion, int kind) {
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.completion = completion;
        this.kind = kind;
    }

    /** Inspects rootViews; the dispatcher's result is the hierarchy, or null when cancelled. */
    public final void onRootViews(List<View> rootViews) {
        CaptureDispatcher dispatcher = this.dispatcher;
        dispatcher.running = true;
        try {
            JSONArray nodes = new JSONArray();
            for (View root : rootViews) {
                JSONObject node = dispatcher.inspect(root);
                if (node == null) {
                    dispatcher.result = null;
                    return;
                }
                nodes.put(node);
            }
            dispatcher.result = nodes;
        } catch (JSONException e) {
            com.bumptech.glide.f_2.n("IBG-BR", "View inspection failed", e);
            dispatcher.result = null;
        } finally {
            dispatcher.running = false;
        }
    }
}
