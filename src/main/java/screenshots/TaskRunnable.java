package screenshots;

import app.feed.dispatch.ScreenshotCallback;

/**
 * A screenshot capture for one caller: data is the callback that gets the result (null when the
 * caller no longer waits).
 */
public final class TaskRunnable {
    public final ScreenshotCallback data;

    public TaskRunnable(ScreenshotCallback data) {
        this.data = data;
    }
}
