package app.capture.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view inspection of one activity for a bug report. start walks the activity's window on
 * the main thread; running is set until the walk ends or is cancelled.
 */
public final class ViewInspector extends CaptureDispatcher {
    public final void start(final Activity activity) {
        running = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    View root = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
                    if (root != null) {
                        JSONObject node = inspect(root);
                        if (node != null) {
                            result = new JSONArray().put(node);
                        }
                    }
                } catch (JSONException e) {
                    com.bumptech.glide.f_2.n("IBG-BR", "View inspection failed", e);
                } finally {
                    running = false;
                }
            }
        });
    }
}
