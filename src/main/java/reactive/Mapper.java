package reactive;

/**
 * Maps one value of a stream to another.
 */
public interface Mapper {
    Object apply(Object value);
}
