/*
 * Acts as the resolver for a CallbackToFutureAdapter future that tracks a capture session's
 * release. Under the session lock it stores the future's completer on the session, then returns a
 * label naming the session.
 */
package app.dispatch4;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionReleaser implements CallbackToFutureAdapter.Resolver {

    public final CaptureSession session;

    public SessionReleaser(CaptureSession captureSession) {
        session = captureSession;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CaptureSession captureSession = session;
        synchronized (captureSession.lock) {
            // A second attachment on the same session throws IllegalStateException instead of
            // replacing the existing completer.
            androidx.core.util.Preconditions.checkState(captureSession.releaseCompleter == null, "Release completer expected to be null");
            captureSession.releaseCompleter = completer;
            return "Release[session=" + captureSession + "]";
        }
    }
}
