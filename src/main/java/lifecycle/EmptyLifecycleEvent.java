package lifecycle;

/**
 * Placeholder for a lifecycle event that has not happened yet in a trace buffer slot; the first
 * real event written to the slot replaces it.
 */
public final class EmptyLifecycleEvent extends app.apm2.ClockSnapshot {
    public static final EmptyLifecycleEvent INSTANCE = new EmptyLifecycleEvent();
}
