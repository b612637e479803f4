package common;

/**
 * Holds one int value, set once when built.
 */
public final class ValueHolder {

    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
