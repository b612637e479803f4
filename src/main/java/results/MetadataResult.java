package results;

/**
 * The metadata part of a combined result.
 */
public class MetadataResult {
    public final Object value;

    public MetadataResult(Object value) {
        this.value = value;
    }
}
