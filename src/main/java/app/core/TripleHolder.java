package app.core;

// Three-slot mutable object holder
public final class TripleHolder {

    /**
     * There is no synchronization, and any slot may be null until assigned.
     */
    public Object first;
    public Object second;
    public Object third;
}
