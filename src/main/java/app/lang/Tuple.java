package app.lang;

/**
 * Two values kept together, e.g. a table column's name and its SQL type.
 */
public final class Tuple {
    public final Object first;
    public final Object second;

    public Tuple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
