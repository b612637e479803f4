package internal;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Tells whether a capture result shows the state a capture step waits for: mode 1 waits for
 * auto-exposure to settle, mode 4 for auto-focus to finish; any other mode accepts every result.
 */
public final class ResultChecker {
    public final int mode;

    public ResultChecker(int mode) {
        this.mode = mode;
    }

    public boolean check(TotalCaptureResult result) {
        switch (mode) {
            case 1: {
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                // Devices that do not report the state count as settled.
                return aeState == null || CapturePipeline.CONVERGED_STATES.contains(aeState);
            }
            case 4: {
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                return afState == null
                        || afState == CaptureResult.CONTROL_AF_STATE_INACTIVE
                        || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                        || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;
            }
            default:
                return true;
        }
    }
}
