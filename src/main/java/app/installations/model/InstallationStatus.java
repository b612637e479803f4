package app.installations.model;

/**
 * Where the registration of a Firebase installation stands; the ordinal is what is persisted.
 */
public enum InstallationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
