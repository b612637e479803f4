package app.util;

/**
 * Receives one value, for example a player event handed to each analytics listener.
 */
public interface Consumer {
    void accept(Object value);
}
