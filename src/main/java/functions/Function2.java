package functions;

/**
 * Maps a value to another (such as a collection of views to the ones kept).
 */
public interface Function2 {

    Object apply(Object value);
}
