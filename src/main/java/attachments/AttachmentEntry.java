package attachments;

/**
 * One key/value entry of a stored state, as sent in a report's params.
 */
public final class AttachmentEntry {

    public final String key;
    public final Object value;

    public AttachmentEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "(" + key + ", " + value + ")";
    }
}
