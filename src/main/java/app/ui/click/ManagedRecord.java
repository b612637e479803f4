package app.ui.click;

import java.lang.ref.WeakReference;

/**
 * A bar in the record manager's queue: its callback (held weakly, so a gone screen does not keep
 * it), how long it stays in milliseconds (negative: until dismissed) and whether its timeout is
 * held (suspended) while the user touches or drags it.
 */
public final class ManagedRecord {
    public final WeakReference<RecordCallback> callback;
    public int durationMs;
    public boolean suspended;

    public ManagedRecord(RecordCallback callback, int durationMs) {
        this.callback = new WeakReference<>(callback);
        this.durationMs = durationMs;
    }

    public boolean isRecord(RecordCallback other) {
        return other != null && callback.get() == other;
    }
}
