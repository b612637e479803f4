package http;

import java.util.ArrayList;
import java.util.List;

/** The header fields of a request or response, in order; names compare without case. */
public final class Headers {
    private final List<String> namesAndValues;

    public Headers(List<String> namesAndValues) {
        this.namesAndValues = new ArrayList<>(namesAndValues);
    }

    /** The last value of the named header, or null when it is absent. */
    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }
}
