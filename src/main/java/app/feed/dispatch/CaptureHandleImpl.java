package app.feed.dispatch;

import capturing.CaptureHandle;

import screenshots.CaptureCallback;

/**
 * A screenshot capture under way and the callback told if it fails.
 */
public final class CaptureHandleImpl implements CaptureHandle {
    public final CaptureCallback callback;
    private volatile boolean disposed;

    public CaptureHandleImpl(CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
