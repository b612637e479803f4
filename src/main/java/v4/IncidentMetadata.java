package v4;

/**
 * What identifies an incident (a crash, a termination, ...): its uuid, which links it to the
 * session it happened in. Null when the incident has none.
 */
public class IncidentMetadata {
    public String uuid;
    /** The id the backend gave the incident once it was reported; null before that. */
    public String id;

    public IncidentMetadata() {
    }

    public IncidentMetadata(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncidentMetadata)) {
            return false;
        }
        String otherUuid = ((IncidentMetadata) other).uuid;
        return uuid == null ? otherUuid == null : uuid.equals(otherUuid);
    }

    @Override
    public int hashCode() {
        return uuid == null ? 0 : uuid.hashCode();
    }

    @Override
    public String toString() {
        return "IncidentMetadata(uuid=" + uuid + ")";
    }
}
