/*
 * Holds mutable launch state: flags and a phase-to-stage map that the stage tasks update in turn,
 * starting with an APP_CREATION stage opened at construction.
 */
package app.launch;

import app.apm2.AppLaunchPhase;
import app.apm2.AppLaunchStageDetails;
import timing.TimeSource;
import java.util.HashMap;

public final class AppLaunchData {
    /**
     * The first launch starts out cold and with a start pending; the first resume step clears
     * isColdStart.
     */
    public boolean isColdStart = true;
    public boolean isStartPending = true;
    public boolean isWarmStart = false;
    public boolean isFirstActivity = false;
    public int activeCount = 0;
    public final HashMap stages = new HashMap();
    public boolean isTracking;
    public TimeSource timeSource;

    public AppLaunchData() {
        // Start times are in microseconds: wall-clock milliseconds times 1000, and monotonic
        // nanoseconds divided by 1000, so a nanoTime of 5,000,000,000 gives 5,000,000.
        AppLaunchStageDetails appLaunchStageDetails = new AppLaunchStageDetails(0L, 0L, null, 15);
        appLaunchStageDetails.stageStartTimeStampMicro = System.currentTimeMillis() * 1000L;
        appLaunchStageDetails.stageStartTimeMicro = System.nanoTime() / 1000L;
        this.stages.put(AppLaunchPhase.APP_CREATION, appLaunchStageDetails);
    }
}
