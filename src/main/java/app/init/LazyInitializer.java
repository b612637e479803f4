package app.init;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A resource that is set up once, before the first task that needs it runs. initialized turns
 * true only after initialize() has returned, so a failed set-up is tried again by the next task.
 */
public abstract class LazyInitializer {
    public final Object initialized = new AtomicBoolean(false);

    /** Sets the resource up; may throw, in which case it stays uninitialized. */
    public abstract void initialize();
}
