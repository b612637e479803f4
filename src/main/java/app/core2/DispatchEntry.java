package app.core2;

/**
 * One contribution to a dispatcher's map: the value to file under {@link DispatchKey}.
 */
public final class DispatchEntry {
    public final Object value;

    public DispatchEntry(Object value) {
        this.value = value;
    }
}
