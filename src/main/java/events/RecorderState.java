package events;

/**
 * Whether a screen recording is in progress; a new recording is refused while one runs.
 */
public final class RecorderState {

    private static RecorderState instance;

    /** True from the start of a screen recording until it has been saved or cancelled. */
    public volatile boolean recording;

    private RecorderState() {
    }

    public static synchronized RecorderState getInstance() {
        if (instance == null) {
            instance = new RecorderState();
        }
        return instance;
    }
}
