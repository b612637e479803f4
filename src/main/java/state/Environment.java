package state;

/**
 * The welcome message state as the core reads it when deciding whether to show the message.
 */
public enum Environment {
    LIVE,
    BETA,
    DISABLED
}
