package session.incident;

import app.termination.TerminationReport;

import incident.model.Incident;
import incident.model.IncidentType;

/** Links incidents (crashes, ANRs, hangs) to the v3 session they happened in. */
public interface SessionIncidentGateway {

    /** Drops the links of the type that were never validated. */
    void cleanseByIncidentType(IncidentType incidentType);

    /** Links the incident to the current session with the given validation status. */
    void linkIncidentToSession(Incident incident, int validationStatus);

    /** Marks the links of the report's incident as validated. */
    void validateLinkedIncident(TerminationReport report);
}
