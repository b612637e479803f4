package app.result;

import java.util.concurrent.atomic.AtomicReference;

import app.assetpacks.ExecutionResult;

/**
 * Takes the result of an asset pack extraction run once its services are enabled: it becomes the
 * latest result, which later readers get, and is logged.
 */
public final class ResultHandler {
    private static final AtomicReference<ExecutionResult> LATEST = new AtomicReference<>();

    private ResultHandler() {
    }

    public static void handleResult(ExecutionResult result) {
        LATEST.set(result);
        com.bumptech.glide.f_2.k("IBG-Core", "Asset pack extraction finished: " + result);
    }

    /** The result of the latest run; null before any. */
    public static ExecutionResult getLatest() {
        return LATEST.get();
    }
}
