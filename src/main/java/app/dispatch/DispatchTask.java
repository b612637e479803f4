package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.s0_2;

/**
 * A job posted for later. Kind 15 takes a camera-state observer (payload, an s0_2 already
 * disabled) off the live data it watches; that runs on the main thread, as LiveData requires.
 * target is the registry that held the observer.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DispatchTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                s0_2 adapter = (s0_2) payload;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    adapter.source.removeObserver(adapter);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> adapter.source.removeObserver(adapter));
                }
                break;
            }
            default:
                // Other kinds carry a plain job.
                ((Runnable) payload).run();
                break;
        }
    }
}
