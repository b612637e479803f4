/*
 * Keeps a decode's options by name; set overwrites an earlier value of the same name and returns
 * this for chaining, and get gives null for an unset name.
 */
package app.image;

import java.util.HashMap;
import java.util.Map;

/**
 * Named options of a decode.
 */
public final class DecodeOptions {
    private final Map<String, Object> values = new HashMap<>();

    public DecodeOptions set(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public Object get(String name) {
        return values.get(name);
    }
}
