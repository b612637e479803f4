package galois;

/**
 * Checked exception with no members of its own; everything it has is inherited from Exception.
 */
public final class ReedSolomonException extends Exception {
}
