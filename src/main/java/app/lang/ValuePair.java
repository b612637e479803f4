package app.lang;

/**
 * Two values kept together, e.g. a request parameter and whether it is flagged.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
