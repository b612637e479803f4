package streams;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /** Closes closeable, ignoring null and any IOException. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing more can be done with a stream that fails to close.
        }
    }
}
