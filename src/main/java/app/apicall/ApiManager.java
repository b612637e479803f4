package app.apicall;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared queue for the calls of all ApiClients on one looper. requestCounter counts the
 * reconnects; a queued task carries the value it was queued at.
 */
public final class ApiManager implements Handler.Callback {
    private static final Map<Looper, ApiManager> INSTANCES = new ConcurrentHashMap<>();

    public final Handler handler;
    public final AtomicInteger requestCounter = new AtomicInteger(1);
    /** Calls prepared per method key, with the client that prepared them. */
    public final Map<Integer, Object> preparedCalls = new ConcurrentHashMap<>();

    private ApiManager(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    public static ApiManager getInstance(Looper looper) {
        ApiManager manager = INSTANCES.get(looper);
        if (manager == null) {
            manager = new ApiManager(looper);
            INSTANCES.put(looper, manager);
        }
        return manager;
    }

    /** Records that a call with this key is about to be queued for the client. */
    public final void prepareCall(TaskCompletionSource taskSource, int callKey, Object client) {
        if (callKey != 0) {
            preparedCalls.put(callKey, client);
        }
    }

    /**
     * A task queued before the last counter change is failed; the others stay with their task
     * source until the bound service answers.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        if (!(msg.obj instanceof QueuedTask)) {
            return false;
        }
        QueuedTask queued = (QueuedTask) msg.obj;
        if (queued.counter != requestCounter.get()) {
            queued.task.taskSource.trySetException(new IllegalStateException("Client was reconnected"));
        }
        return true;
    }
}
