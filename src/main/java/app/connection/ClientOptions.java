package app.connection;

/**
 * Options passed to a client when it is created.
 */
public interface ClientOptions {
}
