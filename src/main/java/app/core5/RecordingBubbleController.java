package app.core5;

import android.view.View;

/**
 * The floating bubble shown during a screen recording; its stop button ends the recording and is
 * disabled while the recording cannot be stopped.
 */
public final class RecordingBubbleController {
    public final View bubble;
    public View stopButton;

    public RecordingBubbleController(View bubble, View stopButton) {
        this.bubble = bubble;
        this.stopButton = stopButton;
    }
}
