package state;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;

import app.analytics2.ActionRecorder;
import app.analytics2.StepHistory;
import app.analytics2.VisualUserStep;
import app.models.Attachment2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Random;

/**
 * Builds the app and device state that goes with a report (an Attachment2): app and OS version,
 * device, locale, screen, battery, memory and storage. The user steps (the current one and all
 * recorded) are added for a share ratio (0 to 1) of the builds, and only when withUserSteps is set;
 * withReproSteps marks the state for repro steps.
 */
public final class StateBuilder {
    private static final Random RANDOM = new Random();

    public final Context context;

    public StateBuilder(Context context) {
        this.context = context;
    }

    public Attachment2 build(float ratio, boolean withUserSteps, boolean withReproSteps) {
        Attachment2 state = new Attachment2();
        state.bundleId = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            state.appVersion = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            state.appVersion = "unknown";
        }
        state.os = "OS Level " + Build.VERSION.SDK_INT;
        state.device = Build.MANUFACTURER + " " + Build.MODEL;
        state.locale = Locale.getDefault().toString();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        state.screenSize = metrics.widthPixels + "x" + metrics.heightPixels;
        state.screenDensity = String.valueOf(metrics.densityDpi);
        state.screenOrientation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            state.batteryLevel = level >= 0 && scale > 0 ? level * 100 / scale : -1;
            state.batteryState = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == 0 ? "Unplugged" : "Charging";
        }
        if (withUserSteps && RANDOM.nextFloat() < ratio) {
            state.currentView = ActionRecorder.getInstance().currentStep != null ? String.valueOf(ActionRecorder.getInstance().currentStep) : null;
            // the steps recorded so far, oldest first: when, on which screen, what and on which view
            for (Object history : ActionRecorder.getInstance().session.histories) {
                for (Object item : ((StepHistory) history).steps) {
                    VisualUserStep step = (VisualUserStep) item;
                    JSONObject json = new JSONObject();
                    try {
                        json.put("date", step.date);
                        json.putOpt("screen_name", step.screenName);
                        json.putOpt("event", step.eventType);
                        json.putOpt("view", step.view);
                    } catch (JSONException e) {
                        // only thrown for non-finite numbers, which no field holds
                    }
                    state.userSteps.put(json);
                }
            }
        }
        if (withReproSteps) {
            state.enableReproSteps();
        }
        state.refresh();
        return state;
    }
}
