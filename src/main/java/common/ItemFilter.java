package common;

/**
 * A test on one item: true keeps it.
 */
public interface ItemFilter {
    boolean apply(Object object);
}
