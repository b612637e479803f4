package app.api;

import android.content.Context;

import app.apicall.ApiManager;
import app.apicall.ListenerHandleKey;
import app.apicall.QueuedTask;
import app.apicall.RegistrationTask;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Base of a client bound to one API descriptor with its options. Calls are queued on the shared
 * ApiManager's handler.
 */
public abstract class ApiClient {
    public final Context context;
    public final Object api;
    public final Object options;
    public final ApiSettings settings;
    public final ApiManager manager;

    public ApiClient(Context context, Object api, Object options, ApiSettings settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.manager = ApiManager.getInstance(settings.looper);
    }

    /**
     * Queues a one-shot call of the given kind and returns its task; the task completes when the
     * manager runs the call.
     */
    @SuppressWarnings("unchecked")
    public final <T> T execute(int kind, Object call) {
        TaskCompletionSource taskSource = new TaskCompletionSource();
        manager.handler.sendMessage(manager.handler.obtainMessage(4, new QueuedTask(new RegistrationTask(call, taskSource), manager.requestCounter.get(), this)));
        return (T) taskSource.getTask();
    }

    /**
     * Drops the listener registered under key; the returned task completes once it is gone.
     */
    public final com.google.android.gms.tasks.Task unregisterListener(ListenerHandleKey key, int methodKey) {
        TaskCompletionSource taskSource = new TaskCompletionSource();
        manager.handler.sendMessage(manager.handler.obtainMessage(13, new QueuedTask(new RegistrationTask(key, taskSource), manager.requestCounter.get(), this)));
        return taskSource.getTask();
    }
}
