package internal;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import futures.FutureResult;

/**
 * Waits for the first capture result that its checker accepts; future completes with that result,
 * or with null once timeoutNs (sensor time, counted from the first result seen) has passed. A
 * timeout of 0 or less never times out.
 */
public final class ResultListener {
    public final long timeoutNs;
    public final ResultChecker checker;
    public final FutureResult future = FutureResult.settable();
    private long firstTimestampNs = -1L;

    public ResultListener(long timeoutNs, ResultChecker checker) {
        this.timeoutNs = timeoutNs;
        this.checker = checker;
    }

    /** Looks at one result; true once the listener is done and can be removed. */
    public boolean onCaptureResult(TotalCaptureResult result) {
        if (future.isDone()) {
            return true;
        }
        Long timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
        if (timestamp != null && firstTimestampNs < 0L) {
            firstTimestampNs = timestamp;
        }
        if (checker == null || checker.check(result)) {
            future.set(result);
            return true;
        }
        if (timeoutNs > 0L && timestamp != null && timestamp - firstTimestampNs > timeoutNs) {
            future.set(null);
            return true;
        }
        return false;
    }
}
