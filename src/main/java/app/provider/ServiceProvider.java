package app.provider;

/**
 * Provides one service object.
 */
public interface ServiceProvider {
    Object provide();
}
