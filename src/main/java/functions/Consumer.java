package functions;

/**
 * Takes a value.
 */
public interface Consumer {

    void accept2(Object value);
}
