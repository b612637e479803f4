package app.tracing;

import android.app.Activity;

import app.apm2.ClockSnapshot;

/**
 * Per-activity lifecycle and trace hooks. Most calls carry a ClockSnapshot, so time is passed in
 * by the caller.
 */
public interface ActivityTraceCallbacks {

    void startFrameTrace(Activity activity, ClockSnapshot clockSnapshot);

    void stopFrameTrace(Activity activity, ClockSnapshot clockSnapshot);

    void onActivityCreated(Activity activity, ClockSnapshot clockSnapshot);

    void onActivityStarted(Activity activity, ClockSnapshot clockSnapshot);

    void onActivityResumed(Activity activity, ClockSnapshot clockSnapshot);

    void onAppBackground();

    void onAppForeground();

    /**
     * Start and end are in nanoseconds, as the parameter names state.
     */
    void recordTrace(Activity activity, String traceId, long startTimeNanos, long endTimeNanos);

    void clearTraces();

    void flush();

    void onActivityRestored(Activity activity, ClockSnapshot clockSnapshot);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity, ClockSnapshot clockSnapshot);

    void onActivityDestroyed(Activity activity, ClockSnapshot clockSnapshot);

    void onWindowFocusChanged(Activity activity, ClockSnapshot clockSnapshot);

    /**
     * Loading time here is in microseconds, but markLoadingStart takes milliseconds. Do not mix
     * the units.
     */
    void recordLoading(Activity activity, long totalLoadingTimeMicros, String loadingType);

    void onScreenInteraction(Activity activity, ClockSnapshot clockSnapshot);

    void markLoadingStart(Activity activity, long timestampMillis);

    /** The activity came to the front again (an activity result or a return from recents). */
    void onActivityEntered(Activity activity, ClockSnapshot clockSnapshot);

    /** UI tracing was switched on. */
    void onTracingEnabled();

    /** UI tracing was switched off. */
    void onTracingDisabled();

    /** The tracing settings were reset, such as on log out. */
    void onTracingReset();

}
