package app.clearing;

/**
 * Something whose held state can be dropped on request.
 */
public interface Clearable {

    void reset();
}
