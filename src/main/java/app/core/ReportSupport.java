/*
 * Gathers helpers for the reporting flow. The static methods applyUriPath and cancelViewInspection
 * act on the shared SDKCore state: the first records a URI path, and the second replaces the
 * active ViewInspector under a class-wide lock. getRemoteSubCategories reads a JSON list from
 * shared preferences and chooses entries by report type. It then turns them into a category tree
 * through toCategories and buildCategory, which call each other once per nesting level.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.capture.dispatch.ViewInspector;
import app.dispatch4.ActivityLifecycleTracker;
import app.session.CoreHelper;
import app.session2.ThreadScheduler;
import categories.RemoteCategory;
import com.instabug.bug.BugPlugin;
import device.DeviceInfo;
import executor.ExecutorProvider;
import feedback.SDKCore;
import settings.SettingsManager;
import settings.SharedPrefsStore;
import tasks.ContextTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class ReportSupport {

    // Stores the path of the given URI on the current report state
    public static void applyUriPath(Uri uri) {
        // The plugin's app context is attached to SDKCore before the URI check, so this happens
        // even when uri is null.
        com.instabug.library.core.plugin.a_2 plugin = (BugPlugin) com.instabug.library.core.plugin.d_2.a(BugPlugin.class);
        if (plugin != null && plugin.getAppContext() != null) {
            Context context = plugin.getAppContext();
            SDKCore core = SDKCore.getInstance();
            core.attachContext(context);
        }
        if (uri != null) {
            CoreHelper obj = CoreHelper.getSharedInstance();
            // These getClass calls have no effect beyond throwing NullPointerException when the
            // returned object is null.
            obj.getClass();
            CoreHelper.getSettings().getClass();
            SDKCore core2 = SDKCore.getInstance();
            if (core2.state != null) {
                SDKCore core3 = SDKCore.getInstance();
                core3.state.uriPath = uri.getPath();
            }
        }
    }

    public static void cancelViewInspection() {
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.INSTANCE;
        Activity activity = tracker.getCurrentActivity();
        // Without a current activity, nothing is cancelled or started.
        if (activity == null) {
            return;
        }
        if (SDKCore.getInstance().state != null && SDKCore.getInstance().state.viewInspectionEnabled) {
            if (!DeviceInfo.isRestricted(activity)) {
                // Holding the ThreadScheduler class lock makes reading, cancelling and replacing
                // activeInspector one step for any code that locks the same class.
                synchronized (ThreadScheduler.class) {
                    ViewInspector dispatch = ThreadScheduler.activeInspector;
                    if (dispatch != null) {
                        Context context = activity.getApplicationContext();
                        AppUtils.requireNonNullParameter(context, "context");
                        // Only an inspector that is still running is flagged as cancelled and
                        // followed by a ContextTask on the executor; an idle one is simply
                        // replaced.
                        if (dispatch.running) {
                            com.bumptech.glide.f_2.k("IBG-BR", "CancelViewInspection called");
                            dispatch.cancelled = true;
                            ExecutorProvider.execute(new ContextTask(context, 2));
                        }
                    }
                    // Start a fresh inspection for the current activity
                    ViewInspector dispatch2 = new ViewInspector();
                    ThreadScheduler.activeInspector = dispatch2;
                    dispatch2.start(activity);
                }
            }
        }
    }

    /**
     * Builds one node and fills its children by calling toCategories on src.subCategories with the
     * new node as parent. The recursion ends where a sub-list is null or empty.
     */
    public com.instabug.library.core.plugin.c_2 buildCategory(RemoteCategory src, com.instabug.library.core.plugin.c_2 parent, String type, int index) {
        com.instabug.library.core.plugin.c_2 category = new com.instabug.library.core.plugin.c_2();
        // position within the list
        category.a = index;
        category.b = src.icon;
        category.c = src.title;
        category.E = true;
        category.D = toCategories(src.subCategories, category, type);
        return category;
    }

    // Remote sub-categories for the report type ("bug", "feedback" or "ask a question")
    public ArrayList getRemoteSubCategories(String type) {
        CoreHelper obj = CoreHelper.getSharedInstance();
        obj.getClass();
        SharedPrefsStore prefs = SharedPrefsStore.getBugInstance();
        String json = null;
        if (prefs != null && prefs.prefs != null) {
            json = prefs.prefs.getString("ib_remote_report_categories", null);
        }
        List result = null;
        if (json != null) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                char typeIndex = 65535;
                // Each hashCode match is confirmed with equals, so typeIndex stays at 65535,
                // meaning no match, for any other string. type must be non-null here because
                // hashCode is called on it.
                switch (type.hashCode()) {
                    case 97908:
                        if (type.equals("bug")) {
                            typeIndex = 0;
                        }
                        break;
                    case 1621082316:
                        if (type.equals("ask a question")) {
                            typeIndex = 2;
                        }
                        break;
                    case -191501435:
                        if (type.equals("feedback")) {
                            typeIndex = 1;
                        }
                        break;
                }
                // Index 0 (bug) reads "report-a-problem", 1 (feedback) reads
                // "suggest-an-improvement", and 2 reads "ask-a-question". An empty parsed list is
                // treated like a missing one.
                if (typeIndex != 0) {
                    if (typeIndex != 1) {
                        if (typeIndex == 2) {
                            List result2 = RemoteCategory.parseList(jsonArray, "ask-a-question");
                            if (result2 != null && result2.size() > 0) {
                                result = result2;
                            }
                        }
                    } else {
                        List result3 = RemoteCategory.parseList(jsonArray, "suggest-an-improvement");
                        if (result3 != null && result3.size() > 0) {
                            result = result3;
                        }
                    }
                } else {
                    List result4 = RemoteCategory.parseList(jsonArray, "report-a-problem");
                    if (result4 != null && result4.size() > 0) {
                        result = result4;
                    }
                }
            } catch (JSONException exception) {
                // Malformed JSON leaves no result, so the method returns an empty list instead of
                // throwing.
                com.bumptech.glide.f_2.n("IBG-BR", "error while getRemoteSubReportCategories", exception);
                result = null;
            }
        }
        if (result == null) {
            CoreHelper obj2 = CoreHelper.getSharedInstance();
            obj2.getClass();
            SettingsManager.getInstance();
            result = null;
        }
        // toCategories turns a null list into an empty ArrayList, so callers never receive null.
        // Missing prefs, missing JSON, an unknown type or a parse error all give an empty result.
        return toCategories(result, null, type);
    }

    public ArrayList toCategories(List subs, com.instabug.library.core.plugin.c_2 parent, String type) {
        ArrayList result = new ArrayList();
        // A null subs gives a loop bound of 0, so the result is empty; the index i is passed on as
        // each node's position.
        for (int i = 0; i < (subs != null ? subs.size() : 0); i++) {
            com.instabug.library.core.plugin.c_2 category = buildCategory((RemoteCategory) subs.get(i), parent, type, i);
            result.add(category);
        }
        return result;
    }
}
