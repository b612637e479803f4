package app.steps;

/**
 * One step of what the user did (a fragment or dialog event), as the user-tracking steps list
 * keeps it.
 */
public final class UserStep {
    /** When the step happened, in milliseconds. */
    public long timestamp;
    /** The event id, such as "FRAGMENT_RESUMED". */
    public String eventType;
    /** The readable description of the step. */
    public String message;
    /** The fragment or view the step happened in. */
    public String viewName;
    public Object detail;
    public Object extra;

    @Override
    public String toString() {
        return "UserStep{timestamp=" + timestamp + ", eventType='" + eventType + "', message='" + message
                + "', viewName='" + viewName + "'}";
    }
}
