package app.incidents;

import session.incident.SessionIncidentManager;

/**
 * Gives the one session-incident manager of the process, made on first use.
 */
public final class IncidentServices {
    private static SessionIncidentManager incidentManager;

    private IncidentServices() {
    }

    public static synchronized SessionIncidentManager getIncidentManager() {
        if (incidentManager == null) {
            incidentManager = new SessionIncidentManager();
        }
        return incidentManager;
    }
}
