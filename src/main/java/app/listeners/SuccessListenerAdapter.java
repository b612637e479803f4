package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's successful result to a function. kind tells the adapter's users apart (3 and 4
 * are the two barcode scanners' results).
 */
public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1 handler;

    public SuccessListenerAdapter(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        handler.invoke(result);
    }
}
