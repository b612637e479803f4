package mapping;

/**
 * Turns one value into another, such as its description.
 */
public interface Transformer {
    Object describe(Object src);
}
