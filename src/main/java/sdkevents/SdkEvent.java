package sdkevents;

/**
 * An event of the SDK core: its type (e.g. "features", "user") and value (e.g. "updated",
 * "logged_out").
 */
public final class SdkEvent {
    public final String type;
    public final String value;

    public SdkEvent(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
