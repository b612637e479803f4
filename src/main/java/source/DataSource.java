package source;

/** A source of stored data that a settings holder wraps. */
public interface DataSource {
}
