/*
 * Records launch timing stages for one activity into the AppLaunchData held by an ActivityTracker,
 * and the stage number picks which step run() performs. Stage 0 closes APP_CREATION and opens
 * ACTIVITY_CREATION, and stage 1 closes that and opens ACTIVITY_START. Any other value closes
 * ACTIVITY_START and may report the launch. Each step locks the tracker while it reads and writes
 * the flags and stage map, so tasks that lock the same tracker do not interleave. The steps expect
 * the order 0, 1, then the resume step, because each ends the stage the previous one opened and
 * reads flags it set.
 */
package app.launch;

import android.app.Activity;

import app.apm2.AppLaunchPhase;
import app.apm2.AppLaunchStageDetails;
import app.apm2.ClockSnapshot;
import experiments.ExperimentsApi;
import experiments.ExperimentsRepository;
import messaging.ActivityTracker;
import values.ViewModelOwner;

import java.util.HashMap;

public final class ActivityStageTask implements Runnable {
    /**
     * Selects the branch in run(): 0 and 1 have their own cases, and every other value, including
     * the 2 set by the three-argument constructor, runs the resume step.
     */
    public final int stage;
    public final ActivityTracker owner;
    public final Activity activity;
    /**
     * Supplies the monotonic start time that ends the previous stage, and both the wall-clock and
     * start times that open the next one.
     */
    public final ClockSnapshot timeCapture;

    /**
     * Defaults the stage to 2, so run() performs the resume step.
     */
    public ActivityStageTask(ActivityTracker owner, Activity activity, ClockSnapshot timeCapture) {
        this.stage = 2;
        this.owner = owner;
        this.activity = activity;
        this.timeCapture = timeCapture;
    }

    public ActivityStageTask(ActivityTracker activityTracker, ClockSnapshot clockSnapshot, Activity activity, int i) {
        this.stage = i;
        this.owner = activityTracker;
        this.timeCapture = clockSnapshot;
        this.activity = activity;
    }

    /**
     * The stage-1 step. Both flags come from activeCount before it is incremented, so the first
     * activity after a count of zero sees isWarmStart false and isFirstActivity true, while a
     * second one sees the opposite.
     */
    private final void recordActivityStart() {
        ActivityTracker owner = this.owner;
        ClockSnapshot timeCapture = this.timeCapture;
        Activity activity = this.activity;
        synchronized (owner) {
            ((AppLaunchData) owner.launchData).isWarmStart = ((AppLaunchData) owner.launchData).activeCount != 0;
            // A missing ACTIVITY_CREATION entry, for example when no stage-0 task ran, leaves
            // nothing to close, and the new stage is still opened.
            AppLaunchStageDetails appLaunchStageDetails = (AppLaunchStageDetails) ((AppLaunchData) owner.launchData).stages.get(AppLaunchPhase.ACTIVITY_CREATION);
            if (appLaunchStageDetails != null) {
                appLaunchStageDetails.stageEndTimeMicro = timeCapture.getStartMicros();
            }
            HashMap stages = ((AppLaunchData) owner.launchData).stages;
            stages.put(AppLaunchPhase.ACTIVITY_START, new AppLaunchStageDetails(timeCapture.getWallClockMicros(), timeCapture.getStartMicros(), activity.getClass().getName(), 4));
            AppLaunchData appLaunchData = (AppLaunchData) owner.launchData;
            appLaunchData.isFirstActivity = appLaunchData.activeCount == 0;
            ((AppLaunchData) owner.launchData).activeCount++;
        }
    }

    /**
     * The resume step. For the first activity, with the tracker enabled, it closes ACTIVITY_START
     * and reports either a cold launch through trackResumed or a warm one through trackStarted.
     * Otherwise it can still report a warm launch through the last branch.
     */
    private final void recordActivityResumed() {
        ActivityTracker owner = this.owner;
        Activity activity = this.activity;
        ClockSnapshot timeCapture = this.timeCapture;
        synchronized (owner) {
            AppLaunchData appLaunchData = (AppLaunchData) owner.launchData;
            String name = activity.getClass().getName();
            if (appLaunchData.isFirstActivity && owner.enabled) {
                AppLaunchStageDetails appLaunchStageDetails = (AppLaunchStageDetails) appLaunchData.stages.get(AppLaunchPhase.ACTIVITY_START);
                if (appLaunchStageDetails != null) {
                    appLaunchStageDetails.stageEndTimeMicro = timeCapture.getStartMicros();
                }
                timeCapture.getWallClockMicros();
                if (appLaunchData.isColdStart) {
                    // The conditional yields appLaunchData only when the cold-start experiment
                    // flag is on, so the null test is that flag combined with checkPending.
                    if (owner.checkPending && (((ExperimentsRepository) (ExperimentsApi) ((ViewModelOwner) owner.viewModelOwner).getValue()).isColdStartTrackingEnabled() ? appLaunchData : null) != null) {
                        owner.trackResumed(name);
                    }
                } else if (appLaunchData.isStartPending && !appLaunchData.isWarmStart && ((ExperimentsRepository) (ExperimentsApi) ((ViewModelOwner) owner.viewModelOwner).getValue()).isWarmStartTrackingEnabled()) {
                    owner.trackStarted(name);
                }
            } else if (appLaunchData.isStartPending && !appLaunchData.isWarmStart && ((ExperimentsRepository) (ExperimentsApi) ((ViewModelOwner) owner.viewModelOwner).getValue()).isWarmStartTrackingEnabled()) {
                AppLaunchStageDetails appLaunchStageDetails2 = (AppLaunchStageDetails) ((AppLaunchData) owner.launchData).stages.get(AppLaunchPhase.ACTIVITY_START);
                if (appLaunchStageDetails2 != null) {
                    appLaunchStageDetails2.stageEndTimeMicro = timeCapture.getStartMicros();
                }
                timeCapture.getWallClockMicros();
                owner.trackStarted(name);
            }
            // Every resume ends with these values, so no later resume counts as cold. A later warm
            // report needs a new stage-1 task to clear isWarmStart first.
            appLaunchData.isColdStart = false;
            appLaunchData.isStartPending = true;
            appLaunchData.isWarmStart = true;
        }
    }

    @Override
    public final void run() {
        switch (this.stage) {
            case 0:
                ActivityTracker owner = this.owner;
                ClockSnapshot timeCapture = this.timeCapture;
                Activity activity = this.activity;
                synchronized (owner) {
                    // Ends the stage that AppLaunchData opens in its constructor; if that entry is
                    // missing, nothing is closed.
                    AppLaunchStageDetails appLaunchStageDetails = (AppLaunchStageDetails) ((AppLaunchData) owner.launchData).stages.get(AppLaunchPhase.APP_CREATION);
                    if (appLaunchStageDetails != null) {
                        appLaunchStageDetails.stageEndTimeMicro = timeCapture.getStartMicros();
                    }
                    // Opens ACTIVITY_CREATION and then clears isStartPending, so the next resume
                    // step makes no warm-start report.
                    HashMap stages = ((AppLaunchData) owner.launchData).stages;
                    stages.put(AppLaunchPhase.ACTIVITY_CREATION, new AppLaunchStageDetails(timeCapture.getWallClockMicros(), timeCapture.getStartMicros(), activity.getClass().getName(), 4));
                    ((AppLaunchData) owner.launchData).isStartPending = false;
                }
                return;
            case 1:
                recordActivityStart();
                return;
            default:
                recordActivityResumed();
                return;
        }
    }
}
