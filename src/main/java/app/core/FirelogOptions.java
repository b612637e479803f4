/*
 * Value object that keys event loggers: two options with the same library name, Firelog flag and
 * event type are equal and hash alike, so they map to one logger.
 */
package app.core;

/**
 * Identifies one event logger: the library it logs for, whether it logs to Firelog, and the
 * Firelog event type. Equal options share one logger.
 */
public final class FirelogOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public FirelogOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        // Rejecting null here lets equals and hashCode call libraryName's methods without a check.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FirelogOptions)) {
            return false;
        }
        FirelogOptions other = (FirelogOptions) o;
        return this.libraryName.equals(other.libraryName) && this.enableFirelog == other.enableFirelog && this.firelogEventType == other.firelogEventType;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with the multiplier 1000003; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false. It uses only the fields equals compares,
        // which keeps the two consistent.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (this.enableFirelog ? 1231 : 1237)) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        return "LoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=" + this.enableFirelog + ", firelogEventType=" + this.firelogEventType + "}";
    }
}
