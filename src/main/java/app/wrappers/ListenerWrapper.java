package app.wrappers;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a Kotlin function, so a screen callback can serve as the task's success
 * listener. kind tells which screen made it (5: the feed's app-update check).
 */
public final class ListenerWrapper implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public ListenerWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
