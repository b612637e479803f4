package app.data;

/**
 * Makes a new, empty value.
 */
public interface DataSource {
    Object construct();
}
