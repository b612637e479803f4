package internal;

import android.hardware.camera2.CaptureResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Constants of the still-capture pipeline.
 */
public final class CapturePipeline {
    /** Auto-exposure states (CaptureResult.CONTROL_AE_STATE) in which exposure is settled. */
    public static final Set<Integer> CONVERGED_STATES = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList(
            CaptureResult.CONTROL_AE_STATE_CONVERGED,
            CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED,
            CaptureResult.CONTROL_AE_STATE_LOCKED)));

    private CapturePipeline() {
    }
}
