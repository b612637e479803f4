/*
 * Throttles image capture requests. enqueueRequest queues a request and then calls processNext,
 * which takes the oldest pending request only while fewer than two taken requests have open
 * images. Each closed image lowers that count and posts a task built from this queue to the
 * default executor. failAll empties the queue under the lock and handles the removed requests
 * after releasing it. One lock object guards the queue and the counter.
 */
package app.camera;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import androidx.camera.core.imagecapture.ImageCaptureControl;

import executors.ExecutorProvider;

import imaging.InlineHelpers;

import androidx.camera.core.Logger;

public final class ImageRequestQueue implements ImageCloseListener {
    public final ArrayDeque pendingRequests;
    /**
     * Set to 2 by the constructor; processNext takes no more work once pendingCount reaches this
     * value.
     */
    public final int maxConcurrent;
    /**
     * The number of requests taken from the queue whose images have not yet been reported closed.
     */
    public int pendingCount;
    public final Object lock;

    public ImageRequestQueue(ImageCaptureControl dispatcher, ProcessorCloser closer) {
        this.pendingRequests = new ArrayDeque();
        this.pendingCount = 0;
        this.lock = new Object();
        this.maxConcurrent = 2;
    }

    @Override
    public final void onImageClosed(androidx.camera.core.ImageProxy image) {
        synchronized (this.lock) {
            --this.pendingCount;
            ExecutorProvider.defaultExecutor().execute(new androidx.activity.b_2(this, 14));
        }
    }

    public final void failAll(RuntimeException failure) {
        ArrayList list;
        synchronized (this.lock) {
            // The queue is copied and cleared under the lock so the removed requests can be
            // handled without holding it.
            list = new ArrayList(this.pendingRequests);
            this.pendingRequests.clear();
        }
        Iterator iterator = list.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        // Every pending request is dropped, not only the first.
        do {
            InlineHelpers.consume(iterator.next());
        } while (iterator.hasNext());
        if (!(failure instanceof SessionEventHandler) && (Object) failure instanceof LoyaltyCardHolder) {
            LoyaltyCardHolder holder = (LoyaltyCardHolder) (Object) failure;
        }
        failure.getMessage();
    }

    public final void processNext() {
        synchronized (this.lock) {
            // For example, with two images still open, a third request stays queued until
            // onImageClosed runs.
            if (this.pendingCount >= this.maxConcurrent) {
                Logger.w("ImageCapture", "Too many acquire images. Close image to be able to process next.");
                return;
            }
            Object request = this.pendingRequests.poll();
            if (request != null) {
                // The count rises only when a request was actually taken; polling an empty queue
                // leaves it unchanged.
                ++this.pendingCount;
            }
            InlineHelpers.consume(request);
        }
    }

    public final void enqueueRequest(Object request) {
        synchronized (this.lock) {
            this.pendingRequests.offer(request);
            Logger.d("ImageCapture", String.format(Locale.US, "Send image capture request [current, pending] = [%d, %d]", Integer.valueOf(0), Integer.valueOf(this.pendingRequests.size())));
            this.processNext();
        }
    }
}
