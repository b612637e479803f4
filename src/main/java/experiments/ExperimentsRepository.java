package experiments;

/**
 * What the APM settings say about which measurements run.
 */
public interface ExperimentsRepository {

    /** APM as a whole is on. */
    boolean isEnabled();

    /** App launches from a cold start are timed. */
    boolean isColdStartTrackingEnabled();

    /** App launches from a warm start are timed. */
    boolean isWarmStartTrackingEnabled();
}
