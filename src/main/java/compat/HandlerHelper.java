package compat;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

/**
 * Builds handlers through the platform calls of API 28 and up.
 */
@RequiresApi(28)
public final class HandlerHelper {

    private HandlerHelper() {
    }

    /** A handler on looper whose messages are asynchronous (not held by sync barriers). */
    public static Handler createForLooper(Looper looper) {
        return Handler.createAsync(looper);
    }
}
