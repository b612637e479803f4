package app.eventconstants;

import app.subtitle.EventType;

/** The event-log events of v3 sessions. */
public final class SessionEvents {
    /** An incident's links to its sessions were validated. */
    public static final EventType incidentValidated = new EventType("session_incident_validated");

    private SessionEvents() {
    }
}
