package incident.model;

import v4.IncidentMetadata;

/**
 * Something reported against a session (a crash, a termination, ...): its type and its metadata
 * (the uuid links it to the session).
 */
public interface Incident {
    IncidentType getType();

    IncidentMetadata getMetadata();
}
