package predicates;

/**
 * Tells whether a value passes.
 */
public interface Predicate {

    boolean test(Object value);
}
