/*
 * Runnable that carries one callback delivery, either an error or a format change, to the
 * MediaCallback its CallbackHandler holds. The callback is read when run executes, not when the
 * instance is built, so a callback set after construction still receives the delivery.
 */
package app.media2;

import android.media.MediaFormat;

import app.codec.EncoderBase;
import app.core.MediaCallback;
import app.dispatch.CallbackHandler;

public final class CallbackDispatcher implements Runnable {
    public final int type;
    public final CallbackHandler target;
    public final AudioSource config;
    public final Object value;

    public CallbackDispatcher(CallbackHandler callbackHandler, AudioSource audioSource, Object obj, int i) {
        this.type = i;
        this.target = callbackHandler;
        this.config = audioSource;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.value;
        CallbackHandler callbackHandler = this.target;
        // Type 0 means the value is an Exception for onError. Any other type means the value is a
        // MediaFormat and config must be an EncoderBase, otherwise the casts throw
        // ClassCastException.
        switch (i) {
            case 0:
                MediaCallback callback = (MediaCallback) callbackHandler.callback;
                // A missing callback turns the run into a no-op for either type.
                if (callback != null) {
                    callback.onError((Exception) obj);
                    return;
                }
                return;
            default:
                MediaCallback callback2 = (MediaCallback) callbackHandler.callback;
                if (callback2 != null) {
                    callback2.onFormatChanged((EncoderBase) this.config, (MediaFormat) obj);
                    return;
                }
                return;
        }
    }
}
