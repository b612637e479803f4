package eventstore;

/**
 * One metadata entry of a stored event (a row of event_metadata without its event id).
 */
public final class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
