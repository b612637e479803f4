package app.time;

/**
 * Tells the time in milliseconds.
 */
public interface Clock {
    long now();

    /** The wall clock. */
    Clock SYSTEM = System::currentTimeMillis;
}
