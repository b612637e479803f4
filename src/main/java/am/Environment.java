package am;

/**
 * The backend environment the SDK reports to. Builds of the app report to the live one.
 */
public enum Environment {
    LIVE
}
