package app.core;

/**
 * Base of the unmodifiable lists that read their elements straight out of an array.
 */
public abstract class ImmutableListBase extends ElementList {
}
