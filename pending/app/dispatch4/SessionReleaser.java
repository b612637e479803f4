package app.dispatch4;

import futures.Completer;
import futures.CompleterResolver;

public final class SessionReleaser implements CompleterResolver {

    public final CaptureSession session;

    public SessionReleaser(CaptureSession captureSession) {
        session = captureSession;
    }

    @Override
    public final String release(Completer completer) {
        CaptureSession captureSession = session;
        // Only one release completer may be registered; a second call before it is cleared trips
        // the check. The returned string is a label.
        synchronized (captureSession.lock) {
            androidx.core.util.Preconditions.checkState(captureSession.releaseCompleter == null, "Release completer expected to be null");
            captureSession.releaseCompleter = completer;
            return "Release[session=" + captureSession + "]";
        }
    }
}
