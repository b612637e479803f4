/*
 * Holds one link between a session and an incident as an immutable record. Equality is by value
 * over all five fields, and hashCode mixes the same fields with a multiplier of 31, so equal links
 * hash alike and can be grouped in maps.
 */
package session.incident;

import app.core.AppUtils;

import app.dispatch.ErrorLogger;

import incident.model.IncidentType;

public final class SessionIncident {
    public final String sessionId;
    public final String incidentId;
    public final IncidentType incidentType;
    public final int validationStatus;
    public final long id;

    /**
     * Only incidentType is checked for null. sessionId and incidentId may be null, and equals and
     * hashCode handle a null for both.
     */
    public SessionIncident(String sessionId, String incidentId, IncidentType incidentType, int validationStatus, long id) {
        AppUtils.requireNonNullParameter(incidentType, "incidentType");
        this.sessionId = sessionId;
        this.incidentId = incidentId;
        this.incidentType = incidentType;
        this.validationStatus = validationStatus;
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionIncident)) {
            return false;
        }
        SessionIncident other = (SessionIncident) o;
        String otherSessionId = other.sessionId;
        if (!AppUtils.equalsNullable(sessionId, otherSessionId)) {
            return false;
        }
        if (!AppUtils.equalsNullable(incidentId, other.incidentId)) {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is enough.
        if (incidentType != other.incidentType) {
            return false;
        }
        if (validationStatus != other.validationStatus) {
            return false;
        }
        return id == other.id;
    }

    @Override
    public final int hashCode() {
        int hash = (sessionId == null ? 0 : sessionId.hashCode()) * 31;
        int hash2 = ErrorLogger.hashWith(incidentId, hash, 31);
        int hash3 = ((this.incidentType.hashCode() + hash2) * 31 + validationStatus) * 31;
        long id = this.id;
        // Folds the 64-bit id into an int by XOR of its high and low halves. For example, id
        // 0x100000002 gives 0x100000002 ^ 1 = 0x100000003, which truncates to 3.
        return hash3 + (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        return "SessionIncident(sessionId=" + sessionId + ", incidentId=" + incidentId + ", incidentType=" + incidentType + ", validationStatus=" + validationStatus + ", id=" + id + ")";
    }
}
