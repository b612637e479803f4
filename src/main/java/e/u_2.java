package e;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds a context weakly (b) while device facts are read from it; the holder clears b when done.
 */
public final class u_2 {
    public Object b;

    public u_2(Context context) {
        this.b = context == null ? null : new WeakReference<>(context);
    }
}
