package app.analytics;

import java.util.Collections;
import java.util.List;

/**
 * The flags that the measurement code reads, in the order they were registered. Reading FLAGS
 * first makes sure the registry is loaded before any flag value is read.
 */
public final class FlagRegistry {

    public static final List FLAGS = Collections.synchronizedList(new java.util.ArrayList());

    private FlagRegistry() {
    }

    /** Adds a flag to the registry and returns it. */
    public static Object register(Object flag) {
        FLAGS.add(flag);
        return flag;
    }
}
