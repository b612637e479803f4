package app.dispatch4;

/**
 * A capture-session entry that a SessionHolder keeps; SessionHolder only stores it and calls
 * nothing on it.
 */
public interface SessionEntry {
}
