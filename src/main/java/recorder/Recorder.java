package recorder;

import events.RecorderState;

/**
 * The screen recorder of bug reports (one shared instance). start and stop mark the recording
 * state that the attachment screen checks before starting another recording; kind is the
 * recording mode (17 a screen recording with audio).
 */
public final class Recorder {
    public static volatile Recorder instance;

    public final int kind;
    private long startedAt = -1;

    public Recorder(int kind) {
        this.kind = kind;
    }

    /** Marks a recording as started; false when one is already running. */
    public synchronized boolean start() {
        RecorderState state = RecorderState.getInstance();
        if (state.recording) {
            return false;
        }
        state.recording = true;
        startedAt = System.currentTimeMillis();
        return true;
    }

    /** Marks the recording as ended and returns its length in milliseconds (0 if none ran). */
    public synchronized long stop() {
        RecorderState state = RecorderState.getInstance();
        long length = state.recording && startedAt >= 0 ? System.currentTimeMillis() - startedAt : 0;
        state.recording = false;
        startedAt = -1;
        return length;
    }
}
