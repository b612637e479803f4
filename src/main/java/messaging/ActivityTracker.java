package messaging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.apm2.AppLaunchPhase;
import app.apm2.AppLaunchStageDetails;
import app.apm2.ClockSnapshot;
import app.common.CoreServices;
import app.launch.ActivityStageTask;
import app.launch.AppLaunchData;
import app.launch.LaunchEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import traces.TraceSession;

import experiments.ExperimentsRepository;
import values.ViewModelOwner;

/**
 * Measures app launches: activity callbacks take a clock reading at once and hand it to an
 * ActivityStageTask on the executor, which fills launchData. When the first activity of a launch
 * is resumed the launch is recorded (cold when the process was just created, warm otherwise) in
 * CoreServices.events(). Each screen's time in front (resumed to paused) is kept as a screen
 * trace, until the APM session that ends takes them.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /** The launch being measured (an AppLaunchData). */
    public Object launchData = CoreServices.getManifest();
    /** Whether launches are tracked at all. */
    public boolean enabled = true;
    /** Whether a cold launch is still to be reported for this process. */
    public boolean checkPending = true;
    /** Gives the APM experiments (an ExperimentsApi) that switch cold and warm tracking. */
    public final Object viewModelOwner;
    private final Executor executor;
    /** The trace of the screen in front, and the traces of the screens left since the last take. */
    private TraceSession screenTrace;
    private final ArrayList<TraceSession> screenTraces = new ArrayList<>();

    public ActivityTracker(ViewModelOwner experiments, Executor executor) {
        this.viewModelOwner = experiments;
        this.executor = executor;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        executor.execute(new ActivityStageTask(this, new ClockSnapshot(), activity, 0));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        executor.execute(new ActivityStageTask(this, new ClockSnapshot(), activity, 1));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ClockSnapshot clock = new ClockSnapshot();
        executor.execute(new ActivityStageTask(this, activity, clock));
        synchronized (this) {
            screenTrace = new TraceSession();
            screenTrace.start(activity, activity.getClass().getName(), String.valueOf(activity.getTitle()),
                    clock.getWallClockMillis(), clock.getStartNanos());
        }
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        // screens are traced only while APM is on
        if (screenTrace != null && activity.getClass().getName().equals(screenTrace.name)
                && ((ExperimentsRepository) ((ViewModelOwner) viewModelOwner).getValue()).isEnabled()) {
            screenTrace.end(activity, System.nanoTime());
            screenTraces.add(screenTrace);
            screenTrace = null;
        }
    }

    /** The screen traces ended since the last take. */
    public synchronized List<TraceSession> takeScreenTraces() {
        List<TraceSession> taken = new ArrayList<>(screenTraces);
        screenTraces.clear();
        return taken;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (this) {
            AppLaunchData data = (AppLaunchData) launchData;
            if (data.activeCount > 0) {
                data.activeCount--;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** A cold launch ended on screenName: it is recorded once per process. */
    public synchronized void trackResumed(String screenName) {
        record("cold", screenName, AppLaunchPhase.APP_CREATION);
        checkPending = false;
    }

    /** A warm launch ended on screenName. */
    public synchronized void trackStarted(String screenName) {
        record("warm", screenName, AppLaunchPhase.ACTIVITY_START);
    }

    private void record(String type, String screenName, AppLaunchPhase firstPhase) {
        AppLaunchData data = (AppLaunchData) launchData;
        AppLaunchStageDetails first = (AppLaunchStageDetails) data.stages.get(firstPhase);
        if (first == null) {
            return;
        }
        long duration = System.nanoTime() / 1000L - first.stageStartTimeMicro;
        CoreServices.events().add(new LaunchEnvironment.Launch(type, screenName, first.stageStartTimeStampMicro, duration));
        Log.d("IBG-APM", "App launch (" + type + ") on " + screenName + " took " + duration + " us");
    }
}
