package imaging;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.ProcessorCloser;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The state of a YUV-to-JPEG processor that matters when it is closed: a close waits until the
 * image being processed is done. All fields are guarded by lock.
 */
public final class JpegProcessor {
    public final Object lock = new Object();
    /** Completes the close future; set by ProcessorCloser when the future is made. */
    public CallbackToFutureAdapter.Completer closeCompleter;
    public boolean closed;
    public int processing;
    private ListenableFuture closeFuture;

    /** The future that completes once the processor is closed and no image is in work. */
    public ListenableFuture getCloseFuture() {
        synchronized (lock) {
            if (closeFuture == null) {
                closeFuture = CallbackToFutureAdapter.getFuture(new ProcessorCloser(this));
            }
            ListenableFuture future = closeFuture;
            if (closed && processing == 0) {
                finishClose();
            }
            return future;
        }
    }

    /** Marks the start of work on one image; refused once closed. */
    public boolean beginImage() {
        synchronized (lock) {
            if (closed) {
                return false;
            }
            processing++;
            return true;
        }
    }

    /** Marks the end of work on one image; the last one after a close completes the close. */
    public void endImage() {
        synchronized (lock) {
            if (processing > 0) {
                processing--;
            }
            if (closed && processing == 0) {
                finishClose();
            }
        }
    }

    /** Closes the processor; the close completes now, or when the image in work is done. */
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            if (processing == 0) {
                finishClose();
            }
        }
    }

    private void finishClose() {
        if (closeCompleter != null) {
            closeCompleter.set(null);
            closeCompleter = null;
        }
    }
}
