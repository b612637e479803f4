package app.dispatch;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the looper that callbacks are delivered on, holding the callback that was current
 * when it was made. kind tells its users apart.
 */
public class CallbackHandler extends Handler {
    public final Object callback;
    public final int kind;

    public CallbackHandler(Looper looper, Object callback, int kind) {
        super(looper);
        this.callback = callback;
        this.kind = kind;
    }
}
