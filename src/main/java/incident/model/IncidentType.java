package incident.model;

/**
 * The kinds of incident that can be linked to a session: ANRs, fatal hangs, fatal, non-fatal and
 * native crashes, and app terminations.
 */
public enum IncidentType {
    ANR,
    FatalHang,
    FatalCrash,
    NonFatalCrash,
    NDKCrash,
    Termination
}
