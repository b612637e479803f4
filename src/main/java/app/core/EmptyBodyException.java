package app.core;

import java.util.Map;

/**
 * Base of the collections' map entries: equality, hash code and text follow the Map.Entry
 * contract, so an entry equals any other entry with an equal key and value.
 */
public abstract class EmptyBodyException implements Map.Entry {

    @Override
    public abstract Object getKey();

    @Override
    public abstract Object getValue();

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) other;
        return equal(getKey(), that.getKey()) && equal(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }

    private static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
