package app.locationservice;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Delivers location callbacks on the listener's looper: a ListenerHolder.Notifier is given the
 * listener, a Runnable is run.
 */
public final class LocationDispatcher {
    public final Handler handler;
    public volatile Object listener;

    public LocationDispatcher(Looper looper, Object listener) {
        this.handler = new Handler(looper);
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void post(Object notifier) {
        handler.post(() -> {
            Object target = listener;
            if (notifier instanceof ListenerHolder.Notifier) {
                ListenerHolder.Notifier<Object> typed = (ListenerHolder.Notifier<Object>) notifier;
                if (target == null) {
                    typed.onNotifyListenerFailed();
                } else {
                    typed.notifyListener(target);
                }
            } else if (notifier instanceof Runnable) {
                ((Runnable) notifier).run();
            }
        });
    }

    /** Stops delivery; later posts reach no listener. */
    public void clear() {
        listener = null;
    }
}
