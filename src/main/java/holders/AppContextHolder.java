package holders;

import app.capture.dispatch.TaskDispatcher;
import app.feed.dispatch.ActivityLaunchHelper;
import app.feed.dispatch.ScreenshotCaptureListener;
import core.SdkState;
import events.EventObserver;

/**
 * Holds one object of the screenshot-capture flow for a later callback; kind says which:
 * <ul>
 * <li>kind 20: the capture dispatcher, registered on the bug-reporting state events; when the SDK
 * is disabled it stops handing screenshots to the listeners that still wait;</li>
 * <li>kind 24: the capture callback, run when the screenshot preview is closed; capturing is over
 * then, so a callback that opens the report screen does so.</li>
 * </ul>
 */
public final class AppContextHolder implements EventObserver, Runnable, HolderBase {
    public final Object target;
    public final int kind;

    public AppContextHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        if (kind == 20 && event == SdkState.DISABLED) {
            TaskDispatcher dispatcher = (TaskDispatcher) target;
            if (dispatcher.secondary instanceof ActivityLaunchHelper) {
                ((ActivityLaunchHelper) dispatcher.secondary).release();
            }
        }
    }

    @Override
    public void run() {
        if (target instanceof ScreenshotCaptureListener) {
            ((ScreenshotCaptureListener) target).openReportingActivity();
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
