package app.analytics;

/**
 * Marks an object that acts for the analytics client; what it does is declared by its other
 * interfaces.
 */
public interface AnalyticsClient {
}
