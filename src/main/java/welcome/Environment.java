package welcome;

/**
 * How the welcome (onboarding) message is shown: to everyone, in beta mode, or not at all.
 */
public enum Environment {
    LIVE,
    BETA,
    DISABLED
}
