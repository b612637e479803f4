package results;

/**
 * The source part of a combined result.
 */
public class SourceResult {
    public final Object value;

    public SourceResult(Object value) {
        this.value = value;
    }
}
